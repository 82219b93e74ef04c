/*
 * Base class for timed tasks. a_ records the start and last-update times and runs aO's refresh.
 * final_ repeats that refresh once more than five minutes have passed since the last stamp, and
 * float_ only updates the stamp. do__5 asks fP for a list in for_ and acts on each entry whose
 * do__4 code is in the chosen mode's group. do__6 sorts server messages into handled or not
 * handled. Subclasses override the empty hooks and must supply if__3.
 */
package unnamed;

import java.util.Vector;

import main.AngelChip;

public abstract class gw
{
    protected Vector for_;
    /**
     * Time of the last update, set by a_, final_ and float_ and compared by final_ against a
     * 300000 ms limit.
     */
    protected long try_;
    public gw do__2;
    protected long int_;
    protected long new_ = 100L;


    public void a_()
    {
        int_ = System.currentTimeMillis();
        try_ = System.currentTimeMillis();
        aO.do__12();
        aO.do__10(20L, false);
    }

    protected static void const_()
    {
        gk.do__40().public_();
        aQ.catch__2();
        aQ.if__6(16000L);
    }

    protected final int do__5(int mode)
    {
        int i = 0;
        // Cleared before the request so the check below only sees a list delivered during this
        // call.
        for_ = null;
        fP.do__17().new_(AngelChip.do__9.new__3);
        // Entries are processed only if aQ.new__6(15000L) returns true and for_ is non-null by
        // then; otherwise the count stays 0.
        if(aQ.new__6(15000L) && for_ != null)
        {
            for(int j = 0; j < for_.size(); j++)
            {
                cc item = null;
                if((item = (cc)for_.elementAt(j)) != null)
                {
                    boolean flag = false;
                    // moi kieu chi xu ly mot nhom ma nhat dinh
                    switch(mode)
                    {
                    case 0: // '\0'
                        if(item.do__4 == 443 || item.do__4 == 447 || item.do__4 == 448)
                        {
                            flag = true;
                        }
                        break;

                    case 1: // '\001'
                        // Mode 1 matches 444, 449 and 451 through 456 inclusive; for example codes
                        // 444, 450 and 453 give a count of 2.
                        if(item.do__4 == 444 || item.do__4 == 449 || item.do__4 >= 451 && item.do__4 <= 456)
                        {
                            flag = true;
                        }
                        break;

                    case 2: // '\002'
                        if(item.do__4 == 2135)
                        {
                            flag = true;
                        }
                        break;

                    case 3: // '\003'
                        if(item.do__4 == 2136)
                        {
                            flag = true;
                        }
                        break;

                    // Mode 4 is the union of modes 2 and 3; a mode outside 0 to 4 matches nothing.
                    case 4: // '\004'
                        if(item.do__4 == 2135 || item.do__4 == 2136)
                        {
                            flag = true;
                        }
                        break;
                    }
                    if(flag)
                    {
                        // Each match is counted and passed to fP's if__5 with 1, followed by a 50
                        // ms aQ.do__13 call.
                        i++;
                        fP.do__17().if__5(item.do__4, 1);
                        aQ.do__13(50L);
                    }
                }
            }

        }
        for_ = null;
        return i;
    }

    public final void final_()
    {
        // 300000 ms is five minutes; the stamp below is updated whether or not the refresh ran.
        if(System.currentTimeMillis() - try_ > 300000L) // Neu 5p ko cap nhat
        {
            aO.do__12();
            aO.do__10(50L, false);
        }
        try_ = System.currentTimeMillis();
    }

    public final void float_()
    {
        try_ = System.currentTimeMillis();
    }

    /**
     * Hooks with empty or default results that subclasses may override.
     */
    public void d_()
    {
    }

    public String do__8()
    {
        return "";
    }

    public String toString()
    {
        return "";
    }

    protected boolean do__6(String message)
    {
        // These three prefixes trigger aQ.case__2 and count as handled.
        if(message.startsWith("Khu vực đã đầy") || message.startsWith("Đi chầm chậm thôi chứ bạn") || message.startsWith("Bạn đã ở khu vực này"))
        {
            aQ.case__2();
            return true;
        }
        // The maintenance prefix is acted on only when fW.do__2 and fW.if_ are false and bu.do__18
        // is not an fG. A read-error message with fW.do__2 set instead calls aQ.catch__2, clears
        // fW.if_ and returns false.
        if(fW.do__2 || fW.if_ || (bu.do__18 instanceof fG) || !message.startsWith("Thành phố tạm dừng để bảo trì"))
            if(fW.do__2 && message.startsWith("Lỗi đọc dữ liệu"))
            {
                aQ.catch__2();
                fW.if_ = false;
                return false;
            } else
            {
                return false;
            }
        aQ.catch__2();
        // 900000 ms is fifteen minutes.
        aQ.if__6(900000L);
        return true;
    }

    protected void do__9(String message)
    {
    }

    protected void do__11(int code, String message)
    {
    }

    protected void do__7(String first, String second)
    {
    }

    public int do__12()
    {
        return 0;
    }

    protected abstract void if__3();

}
