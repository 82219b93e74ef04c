/*
 * Holds a name and a cY action; start passes this object to a new E running on its own thread.
 */
package unnamed;

final class fu {

	public final void start() {
		new Thread(new E(this)).start();
	}

	public fu(String name, cY action) {
		this.do__2 = name;
		this.do__3 = action;
	}

    final String do__2;
    final cY do__3;
}
