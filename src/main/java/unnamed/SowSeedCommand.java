/*
 * Reads a from and a to number from the first two input fields and queues a sowing action for that
 * range. Each accepted case clears bu.do__22, builds a bk of type 3 around ci(from, to,
 * context.do__2), calls final_ on it and hands it to bV.do__9.
 */
package unnamed;

final class SowSeedCommand implements cY
{

    public SowSeedCommand(eU fields[], eA context)
    {
        this.fields = fields;
        this.context = context;
    }

    public final void do__2()
    {
        String s = fields[indices[0]].do__11().trim();
        String s1 = fields[indices[1]].do__11().trim();
        // both inputs blank: sow every empty plot
        if(isNonZero(s.equals("") ? 1 : 0) && isNonZero(s1.equals("") ? 1 : 0))
        {
            bu.do__22 = null;
            bk dogaction = new bk((byte)indices[2], new ci(indices[0], indices[0], context.do__2));
            dogaction.final_();
            bV.do__9(dogaction);
            return;
        }
        // Blank fields default to 0, so "5" with an empty second field gives from 5, to 0.
        int from = indices[0];
        int to = indices[0];
        // unparsable input becomes -1 and is rejected below
        if(isZero(s.equals("") ? 1 : 0))
            try
            {
                from = Integer.parseInt(s);
            }
            catch(NumberFormatException numberformatexception)
            {
                from = indices[3];
            }
        if(isZero(s1.equals("") ? 1 : 0))
            try
            {
                to = Integer.parseInt(s1);
            }
            catch(NumberFormatException numberformatexception1)
            {
                to = indices[3];
            }
        if(isNonNegative(from) && isNonNegative(to))
        {
            // A to below from is reset to 0, so "5" and "2" give ci(5, 0, ...).
            if(isLess(to, from))
                to = indices[0];
            bu.do__22 = null;
            bk dogaction = new bk((byte)indices[2], new ci(from, to, context.do__2));
            dogaction.final_();
            bV.do__9(dogaction);
        } else
        {
            // Negative or unparsable input shows this prompt through bu.do__9 and queues nothing.
            bu.do__9("Vui l\u00f2ng nh\u1eadp \u0111\u00fang ho\u1eb7c \u0111\u1ec3 tr\u1ed1ng \u0111\u1ec3 gieo h\u1ea1t h\u1ebft \u00f4 \u0111\u1ea5t tr\u1ed1ng!");
        }
    }

    private final eA context;
    private final eU fields[];
    /**
     * Holds 0, 1, the action type 3 and the -1 parse-failure marker.
     */
    private static int indices[] = new int[4];

    static
    {
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 3;
        indices[3] = -1;
    }

    private static boolean isZero(int a){
        return  a==0;
    }
    private static boolean isNonZero(int a){
        return  a!=0;
    }
    private static boolean isLess(int a,int b){
        return  a<b;
    }
    private static boolean isNonNegative(int a){
        return  a>=0;
    }
}
