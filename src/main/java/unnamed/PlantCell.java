/*
 * Shows one plant in a list: do__5 writes its details as text lines through fk.do__12, and do__2
 * draws it. Both first resolve the plant the same way: if the held object's for_ is -1, ds.do__8
 * fetches one by the stored id, and nothing happens when the result's for_ is still -1.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.AngelChip;

final class PlantCell extends fH
{

    public PlantCell(String selectFunc, dH context, ai plant, short prevId, int slot, int level)
    {
        super(selectFunc, context);
        this.plant = plant;
        id = prevId;
        this.slot = slot;
        this.level = level;
    }

    public final void do__5()
    {
        // Only acts while fk.for__2 is set and fk.case__3 equals this cell's slot.
        if((fk.for__2) && slot == fk.case__3)
        {
            ai plant = this.plant;
            // -1 means no id yet: look the plant up by the stored id
            if(isEqual(this.plant.for_, constants[0]))
                plant = ds.do__8(id);
            if(isNotEqual(plant.for_, constants[0]))
            {
                gk.if__11(plant);
                fk.char_();
                // The shown id is the held plant's for_, or the stored id when that is -1.
                int id = this.plant.for_;
                if(!isNotEqual(id, constants[0]))
                    id = this.id;
                fk.do__12((new StringBuffer()).append("id ").append(id).append(": ").append(plant.do__3).toString());
                if(isEqual(level,constants[0]))
                    fk.do__12(bu.do__25(plant.do__4[constants[1]], plant.do__4[constants[2]], constants[1] != 0));
                if(isEqual(plant.if__2,constants[0]))
                    fk.do__12((new StringBuffer()).append(bK.catch__2[constants[1]]).append(((cR)plant).for__2).toString());
                fk.do__12((new StringBuffer()).append(bK.cD).append(AngelChip.do__9.if__6).toString());
                if(gk.int__4)
                    fk.do__12((new StringBuffer()).append(bK.new_).append(AngelChip.do__9.do__15[constants[3]]).append(" ").append(bK.do__5()).toString());
            }
        }
    }

    public final void do__2(Graphics g, int x, int y)
    {
        ai plant = this.plant;
        if(isEqual(this.plant.for_, constants[0]))
            plant = ds.do__8(id);
        if(isNotEqual(plant.for_, constants[0]))
            plant.if_(g, x + fk.try__5 / constants[4], y + fk.try__5 / constants[4], constants[3]);
    }

    private ai plant;
    private short id;
    private int slot;
    private int level;


    private static int constants[];

    static{
        initConstants();
    }

    private static void initConstants(){
        constants = new int[5];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 2;
    }
    private static boolean isEqual(int a, int b){
        return a==b;
    }
    private static boolean isNotEqual(int a, int b){
        return a!=b;
    }
}
