/*
 * Action that sends its id and type through eP's singleton, then sets fk.do__11 to false.
 */
package unnamed;

final class du implements cY {
    private final int id;
    private final int type;
    
    public final void do__2() {
        eP.do__11().do__10((short)id, (byte)type, 2);
        fk.do__11 = (2&~2) != 0;
    }
    
    du(final int id, final int type) {
        this.id = id;
        this.type = type;
    }
}
