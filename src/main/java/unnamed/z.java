package unnamed;

/**
 * Confirmed answer to "Bạn có muốn vào cửa hàng?", asked when the main menu is opened next to the
 * shopkeeper (id -100): opens the shop.
 */
final class z implements cY {

    /**
     * Runs only after the player confirms; it moves to place 4 without asking again.
     */
    public final void do__2() {
        // Place 4, the shop behind the shop door (map code 93); the player already said yes.
        gk.case__2(4);
    }
}
