/*
 * Holds one choice from an OptionsTask menu. When run, it sends its id, flag, the owner's parent
 * do__6 value and the data byte at its own index to fP.do__17().do__24.
 */
package unnamed;

final class ItemTask implements cY {
    private final byte[] data;
    private final int id;
    private OptionsTask owner;
    private final byte flag;
    private final int index;

    @Override
    public final void do__2() {
        // index is the label position, so data needs at least as many bytes as the owner has
        // labels, or this read throws.
        fP.do__17().do__24(this.id, this.flag, this.owner.parent.do__6, this.data[this.index]);
    }

    ItemTask(OptionsTask owner, int id, byte flag, byte[] data, int index) {
        this.owner = owner;
        this.id = id;
        this.flag = flag;
        this.data = data;
        this.index = index;
    }
}
