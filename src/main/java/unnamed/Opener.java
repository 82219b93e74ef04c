/*
 * Each do__2 call builds a new J for the stored index and calls for__3.
 */
package unnamed;

final class Opener implements cY {

    private final int index;
    public Opener(int index) { this.index = index; }
    public final void do__2() { (new J(index)).for__3(); }

}
