/*
 * Shows a panel listing a Vector of dJ items, each beside a coin icon, or, when fd.goto_ is 24,
 * two fixed labels from bK.do__3; a second tab draws lines from AngelChip.do__9 instead. do__17
 * opens the panel in two steps: if__6 loads the icon, picks mode and sizes the layout, then b_
 * builds the buttons. do__14 supplies the items and recomputes the scroll bounds. Each frame
 * new__2 scrolls over-wide selected text and sets int_ and new__3, do__3 paints, and if__4 acts on
 * the chosen row by the markers in its for_ string.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.AngelChip;

public final class aB extends ej
{
    private static int[] consts;

    public aB()
    {
        tab = consts[0];
        mode = consts[0];
        new fo(consts[0], consts[2]);
        scroll = consts[0];
        scrollStep = consts[4];
    }

    /**
     * Creates the instance on the first call; later calls return the one held in do__12.
     */
    public static aB do__16()
    {
        if(do__12 == null)
            do__12 = new aB();
        return do__12;
    }

    /**
     * coinImage is loaded only while it is null, so it is reused until if__4 case 0 drops it.
     * offsetY is read back last, after any override, because updateBounds places the list from it.
     */
    public final void if__6()
    {
        if(coinImage == null)
        {
            c.do__8(bK.strictfp_);
            coinImage = c.do__7("coin");
            c.do__9();
        }
        String tab;
        // On the farm (fd.goto_ 24, its level 25 less one) the screen shows the two fixed labels
        // (mode 1); otherwise it lists the items (mode 0).
        if(fd.goto_ == consts[18])
        {
            mode = consts[2];
            tab = bK.try__2[consts[2]];
            eP.do__11().int__2(consts[0], consts[0]);
            bu.do__15();
        } else
        {
            tab = bK.try__2[consts[0]];
            mode = consts[0];
        }
        // initLayout comes first because the header call and updateBounds both read the width and
        // height it sets.
        initLayout();
        t.do__12().do__7(tab, width, height, consts[3]);
        if(aG.do__11)
            t.do__12().if__2 = consts[1] + ej.class_ + consts[2];
        offsetY = t.do__12().if__2;
        updateBounds();
    }

    /**
     * The second arguments 1, 2 and 0 are the action values that if__4 handles; new__2 later swaps
     * int_ and new__3 among these buttons.
     */
    public final void b_()
    {
        firstButton = new fH(bK.try__2[consts[0]], consts[2]);
        int_ = firstButton;
        secondButton = new fH(bK.S, consts[3]);
        new__3 = secondButton;
        thirdButton = new fH(bK.d, consts[0]);
        try__2 = thirdButton;
    }

    public final void do__11(int keyCode, boolean render)
    {
        if(render && keyCode == short_)
        {
            if(new__3 != null)
                new__3.if_();
            else
            if(int_ != null)
                int_.if_();
        }
        super.do__11(keyCode, render);
    }

    public final void for__3()
    {
        // The arrows move the focus over the rows, a tap picks one (cA.do__10), as in n.
        bu.do__11.do__10(this);
        super.for__3();
        if(!aG.do__11)
        {
            // Flags 4 or 6 in bu.if__3 toggle the tab. So does a set bu.for__3 when bu.if__12(0,
            // t.do__12().if__2, bu.goto__2, t.do__7) returns true, and that flag is cleared to
            // false first so one input toggles only once.
            if(bu.if__3[consts[15]] || bu.if__3[consts[10]])
                updateTab();
            if(bu.for__3 && bu.if__12(consts[0], t.do__12().if__2, bu.goto__2, t.do__7))
            {
                bu.for__3 = consts[0] != 0;
                updateTab();
            }
        }
    }

    public final void for__2(int key)
    {
    }

    /**
     * Case 0 clears bu.do__11.if__3, calls child.do__4() and drops coinImage so the next if__6
     * reloads it. In mode 1, cases 1 and 2 call bu.do__24.do__6 with 100, which is the value of
     * the case that reads bu.do__24.do__14() back.
     */
    public final void if__4(int i, int i1)
    {
        switch(i)
        {
        case 0: // '\0'
            bu.do__11.if__3 = consts[0] != 0;
            child.do__4();
            coinImage = null;
            return;

        case 1: // '\001'
        case 2: // '\002'
            if(mode == 0)
            {
                dJ itm = (dJ)items.elementAt(short_);
                // Markers are checked in the order bK.case_, "napthe:", "ServerNap:", and the
                // first one found decides the action; a row with none passes its if_ string to
                // fP.do__17().
                if(itm.for_.indexOf(bK.case_) != -1)
                {
                    String content = bu.byte__3.do__7(itm.for_, bK.cV, AngelChip.do__9.do__4);
                    bu.do__10(bK.aY, new eu(content));
                    return;
                }
                if(itm.for_.indexOf("napthe:") != -1)
                {
                    // form is for_ up to and including the 7-character "napthe:". In "x napthe:42"
                    // the marker starts at 2, so substring(0, 9) gives "x napthe:", which is
                    // handed to bu.byte__3.do__7 with for_ and "".
                    String form = itm.for_.substring(consts[0], itm.for_.indexOf("napthe:") + "napthe:".length());
                    String requestCode = bu.byte__3.do__7(itm.for_, form, "");
                    String type = itm.do__2;
                    eU pCard[] = new eU[consts[3]];
                    pCard[consts[0]] = new eU();
                    pCard[consts[2]] = new eU();
                    pCard[consts[0]].if__5(consts[0]);
                    pCard[consts[2]].if__5(consts[2]);
                    eh.do__10().do__6(pCard, type, bK.for__3, new fH(bK.dg, new es(this, requestCode, pCard)));
                    bu.do__22 = eh.do__10();
                    return;
                }
                if(itm.for_.indexOf("ServerNap:") != -1)
                {
                    // The same prefix rule applies to "ServerNap:" (10 characters), and the result
                    // is set on eL.do__11() with byte -76.
                    String server = itm.for_.substring(consts[0], itm.for_.indexOf("ServerNap:") + "ServerNap:".length());
                    String accountServer = bu.byte__3.do__7(itm.for_, server, "");
                    by napThe = eL.do__11();
                    napThe.do__4((byte)consts[5]);
                    napThe.do__6(accountServer);
                    napThe.if__2();
                    bu.do__15();
                    return;
                }
                bu.do__15();
                by request = fP.do__17();
                String url = itm.if_;
                request.do__4((byte)consts[6]);
                request.do__6(url);
                request.if__2();
                return;
            }
            bu.do__24.do__6(bK.h, consts[7], consts[2]);
            return;

        // An empty reply is ignored, and a non-number makes parseInt throw into the empty catch
        // before bu.do__15() runs. Otherwise int__2 gets 1 for the first label (short_ 0) and 0
        // for the second, so "50" on the second label gives int__2(50, 0).
        case 100: // 'd'
            try
            {
                if(bu.do__24.do__14().equals(""))
                    return;
                int money = Integer.parseInt(bu.do__24.do__14());
                eP.do__11().int__2(money, short_ == 0 ? consts[2] : consts[0]);
                bu.do__15();
                return;
            }
            catch(Exception ex) { }
            break;

        default:
            break;
        }
    }

    /**
     * Paints the background, then the frame or the child, then the clipped content. The base ej
     * drawing comes last, unless bu.do__29 is set while fr.do__9 is true.
     */
    public final void do__3(Graphics g)
    {
        bu.if__9(g);
        if(aG.do__11)
        {
            bu.do__21.if__5(g);
            bu.do__21.do__17(g, bK.ay.toUpperCase(), "" + AngelChip.do__9.do__15[consts[0]] + bK.an, "" + AngelChip.do__9.do__15[consts[3]] + bK.native_);
        } else
        if(child != null)
            child.if__3(g);
        if(eh.do__6 != null && bu.do__22 == eh.do__6)
            return;
        if(!aG.do__11)
        {
            t.do__12().do__9(g);
            // Without aG.do__11 the origin drops below the header by t.do__7 + dB.void_, and the
            // clip loses two dB.void_ margins. In both cases the clip starts 5 in from x and is 10
            // narrower than width.
            g.translate(consts[0], offsetY + t.do__7 + dB.void_);
            g.setClip(x + consts[8], consts[0], width - consts[9], (t.do__12().do__2 - t.do__7) - consts[3] * dB.void_);
        } else
        {
            g.translate(consts[0], offsetY);
            g.setClip(x + consts[8], consts[0], width - consts[9], height);
        }
        if(tab == consts[2])
        {
            // lh is a sixth of the height below the header plus 2 × dB.void_. For height 200,
            // t.do__7 20 and dB.void_ 4 this gives 188 / 6 = 31, so the lines sit at 15, 46, 77
            // and 108.
            int lh = ((height - t.do__7) + (dB.void_ << consts[2])) / consts[10];
            bu.int__4.do__4(g, bK.cS + AngelChip.do__9.do__4, x + width / consts[3], lh / consts[3], consts[3]);
            if(!dN.for__5)
                bu.int__4.do__4(g, bK.ci + ": " + AngelChip.do__9.if__6, x + width / consts[3], lh / consts[3] + lh, consts[3]);
            bu.int__4.do__4(g, "" + AngelChip.do__9.do__15[consts[3]] + bK.native_, x + width / consts[3], lh / consts[3] + (lh << consts[2]), consts[3]);
            if(dN.for__5)
                bu.int__4.do__4(g, gk.do__29(), x + width / consts[3], lh / consts[3] + lh * consts[11], consts[3]);
        } else
        {
            g.translate(consts[0], -cA.for__2);
            if(mode == 0)
                paintRows(g);
            else
                paintLabels(g);
        }
        if(bu.do__29 == null || !fr.do__9)
            super.do__3(g);
    }

    /**
     * Does nothing until do__14 sets items. bu.do__11.do__9 receives the list's x and top, the row
     * size, the content height, the visible height and the row count; 5 items of rowHeight 20 give
     * a content height of 100.
     */
    private void updateBounds()
    {
        if(items == null)
            return;
        items.size();
        int childRowHeight = items.size() * rowHeight;
        int rows = items.size();
        // On the farm the list always has two rows, whatever items holds.
        if(fd.goto_ == consts[18])
        {
            childRowHeight = rowHeight << consts[2];
            rows = consts[3];
        }
        bu.do__11.do__9(x, offsetY + (!aG.do__11 ? t.do__7 + dB.void_ : consts[0]), width, rowHeight, width, childRowHeight, width, height - (t.do__7 + consts[3] * dB.void_) - dB.void_, rows);
    }

    /**
     * Toggles tab between 0 and 1 and passes the new title and index to t.do__12().do__5. Entering
     * tab 1 clears int_ and uses bK.try__2[2]; leaving it restores the title that if__6 chose for
     * the mode.
     */
    private void updateTab()
    {
        String tab;
        if(this.tab == consts[0])
        {
            this.tab = consts[2];
            int_ = null;
            tab = bK.try__2[consts[3]];
        } else
        {
            if(mode == consts[2])
                tab = bK.try__2[consts[2]];
            else
                tab = bK.try__2[consts[0]];
            this.tab = consts[0];
        }
        t.do__12().do__5(tab, this.tab);
    }

    /**
     * x centres the panel on bu.int_: bu.int_ 120 with width 200 gives x 20.
     */
    private void initLayout()
    {
        if(aG.do__11)
        {
            width = bu.goto__2 + consts[12];
            height = (bu.long__2 - consts[1] - ej.class_) + (dB.void_ << consts[2]);
        } else
        {
            width = fG.do__18().if_;
            height = fG.do__18().int__3;
        }
        rowHeight = ej.catch_;
        x = bu.int_ - width / consts[3];
    }

    /**
     * Needs coinImage and items to be set. The first pass draws the selected row's highlight and
     * each coin, and the second draws each name to the right of the coin column ix, which is the
     * image width + 14.
     */
    private void paintRows(Graphics g)
    {
        int ix = coinImage.getWidth() + consts[13];
        int itemLength = items.size();
        for(int i = 0; i < itemLength; i++)
        {
            if(i == short_ && !new__2)
            {
                if(aG.do__11)
                {
                    g.setColor(consts[14]);
                    g.fillRect(x, i * rowHeight, width - consts[11] * dB.this_, rowHeight);
                } else
                {
                    bu.do__21.do__10(g, x + consts[10], i * rowHeight, width - consts[10] * dB.this_, rowHeight);
                }
            }
            // Anchor 3 is HCENTER | VCENTER, so a 16-pixel coin gives ix 30 and is centred at x +
            // 15.
            g.drawImage(coinImage, x + ix / consts[3], i * rowHeight + rowHeight / consts[3], consts[11]);
        }

        for(int i = 0; i < itemLength; i++)
        {
            dJ item = (dJ)items.elementAt(i);
            g.setClip(x + ix - consts[11], cA.for__2, width - ix - consts[3], height - (!aG.do__11 ? t.do__7 + consts[3] * dB.void_ : consts[0]));
            bu.byte__3.do__4(g, item.do__2, x + ix, i * rowHeight + rowHeight / consts[3] - dB.case_ / consts[3], consts[0]);
        }

    }

    private void paintLabels(Graphics g)
    {
        int i = 0;
        for(int length = consts[3]; i < length; i++)
        {
            if(!new__2 && i == short_)
                bu.do__21.do__10(g, x + consts[11] * dB.this_, i * rowHeight + consts[8], width - consts[10] * dB.this_, rowHeight);
            bu.byte__3.do__4(g, bK.do__3[i], x + consts[9] + (i == short_ ? scroll : consts[0]), i * rowHeight + consts[8] + rowHeight / consts[3] - dB.case_ / consts[3], consts[0]);
        }

    }

    public final void new__2()
    {
        if(child != null)
            child.new__2();
        int locX;
        if(mode == 0)
        {
            dJ item = (dJ)items.elementAt(short_);
            locX = bu.byte__3.do__6(item.do__2);
        } else
        {
            locX = bu.byte__3.do__6(bK.do__3[short_]);
        }
        // scroll the selected text back and forth when it is wider than the row
        if(locX > width - consts[16])
        {
            scroll += scrollStep;
            if(scroll <= -(locX - (width - consts[17])))
                scrollStep = consts[2];
            if(scroll > 0)
                scrollStep = consts[4];
        } else
        {
            scroll = consts[0];
        }
        // Tab 1 sets neither button. On tab 0 the list puts firstButton in int_, while the farm
        // puts secondButton in new__3, which do__11 tries first.
        if(tab != consts[0])
            int_ = new__3 = null;
        else
        if(fd.goto_ != consts[18])
        {
            int_ = firstButton;
            new__3 = null;
        } else
        {
            int_ = null;
            new__3 = secondButton;
        }
    }

    public final void do__14(Vector items)
    {
        initLayout();
        this.items = items;
        updateBounds();
        scroll = consts[0];
    }

    public final void do__17(ej child)
    {
        if__6();
        tab = consts[0];
        short_ = consts[0];
        this.child = child;
        b_();
        super.do__4();
    }

    /**
     * 0 draws items with paintRows, 1 draws the two labels with paintLabels.
     */
    private int mode;
    private int x;
    private int width;
    private int height;
    private int offsetY;
    private int rowHeight;
    private Image coinImage;
    public static aB do__12;
    private Vector items;
    private fH firstButton;
    private fH secondButton;
    private int tab;
    private int scrollStep;
    private fH thirdButton;
    private ej child;
    private int scroll;

    static 
    {
        consts = new int[19];
        consts[0] = 0;
        consts[1] = 25;
        consts[2] = 1;
        consts[3] = 2;
        consts[4] = -1;
        consts[5] = -76;
        consts[6] = -91;
        consts[7] = 100;
        consts[8] = 5;
        consts[9] = 10;
        consts[10] = 6;
        consts[11] = 3;
        consts[12] = 8;
        consts[13] = 14;
        consts[14] = 0xdaa417;
        consts[15] = 4;
        consts[16] = 20;
        consts[17] = 30;
        consts[18] = 24;
    }
}
