/*
 * Declares eX as a final subclass of ai that adds no members.
 */
package unnamed;

public final class eX extends ai {}
