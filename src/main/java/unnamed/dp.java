package unnamed;

/**
 * Confirmed answer to "Bạn có muốn bán đồ vật này?" in the house (gB case 13): sends the chosen
 * piece of furniture (its kind, cell and facing) to be sold; its answer comes to eG (gB.do__6).
 */
final class dp implements cY {
    private final bv entity;

    dp(bv entity) {
        this.entity = entity;
    }

    public final void do__2() {
        // Runs in the order eG.do__8, then the send, then bu.do__15; the answer is read in eG.
        eG.do__8();
        eL.do__11().sendItem(this.entity);
        bu.do__15();
    }
}
