/*
 * Holder of public mutable fields whose constructor seeds value from he.new__3(9).
 */
package unnamed;

public final class Settings{
        
        public String name;
        public byte kind;
        public int value;
        public byte level;
        public short count;

        public Settings(){
                value = he.new__3( 0x09 );
        }
};
