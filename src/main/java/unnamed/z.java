package unnamed;

/**
 * Confirmed answer to "Bạn có muốn vào cửa hàng?", asked when the main menu is opened next to the
 * shopkeeper (id -100): opens the shop.
 */
final class z implements cY {

    public final void do__2() {
        // 4 is the shop kind fd opens for the shop door (map code 93).
        gk.do__40();
        gk.do__54(bK.aB, 4);
    }
}
