/*
 * Stores a shape and an id for a prompt that confirms a transformation.
 */
package unnamed;

final class TransformConfirmAction implements cY {

    public TransformConfirmAction(short shape, int id) {
        this.shape = shape;
        this.value = id;
    }

    public final void do__2() {
        // The Vietnamese text asks whether to transform into ah.do__16(shape); the id goes into a
        // new ch.
        aQ.do__25("OK", (new StringBuffer()).append("Bạn có chắc muốn biến hình ").append(ah.do__16(shape)).toString(), new ch(value));
    }

    private final short shape;
    private final int value;
}
