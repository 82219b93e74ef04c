package unnamed;

import javax.microedition.io.Connection;

final class bQ
implements Runnable {
    private eW owner;

    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {
            System.out.println("ERROR 1111111111");
        }
        if (!this.owner.do__2.do__6) return;
        try {
            ((Connection)aa.do__15(this.owner.do__2)).close();
            aa.do__18(this.owner.do__2).do__2.removeAllElements();
        }
        catch (Exception e) {
            // closing failed; still reset the state below
        }
        aa.int_ = true;
        this.owner.do__2.do__6 = false;
        this.owner.do__2.for_ = false;
        this.owner.do__2.do__8.for_();
    }

    bQ(eW owner) {
        this.owner = owner;
    }
}
