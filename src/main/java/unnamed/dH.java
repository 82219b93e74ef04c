package unnamed;

/**
 * The action of a PlantCell (a list cell showing one plant). PlantCell only needs it to be a cY;
 * no code in the project creates one, so no action is known for it and running it does nothing.
 */
final class dH implements cY {

    /**
     * Takes no arguments, so every instance behaves the same.
     */
    dH() {
    }

    public final void do__2() {
    }
}
