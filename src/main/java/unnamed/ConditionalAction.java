/*
 * Action that fires only when id equals AngelChip.do__9.new__3. It looks up the source's do__4
 * entry through ds.do__8 and hands bK.byte__2[index] and a new bz built from index, level and
 * source to bu.do__10.
 */
package unnamed;

import main.AngelChip;

final class ConditionalAction implements cY
{
    
    /*non-static*/ private final int id;
    /*non-static*/ private final int index;
    /*non-static*/ private final int level;
    /*non-static*/ private final cc source;

    /*const*/ ConditionalAction( final cc source, final int id, final int index, final int level ) {
        this.source = source;
        this.id = id;
        this.index = index;
        this.level = level;
    }

    public final void do__2() {
        final ai entry = ds.do__8( this.source.do__4 );
        // Index 0 is skipped only when ds.do__9 holds for the entry's do__2; any nonzero index
        // passes regardless.
        if (this.id == AngelChip.do__9.new__3 && (!ds.do__9( entry.do__2 ) || this.index != 0x00)) {
            bu.do__10( bK.byte__2[this.index], new bz( this.index, this.level, this.source ) );
        }
    }
}
