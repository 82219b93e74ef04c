package unnamed;

final class NamedTask {

	public final void start() {
		// Each call starts a new thread, so calling this twice runs the action twice.
		new Thread(new E(this)).start();
	}

	public NamedTask(String name, cY action) {
		this.name = name;
		this.action = action;
	}

    final String name;
    final cY action;
}
