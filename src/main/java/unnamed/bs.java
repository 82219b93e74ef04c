/*
 * Public data holder: one short and six byte fields, no methods.
 */
package unnamed;

public final class bs {

    public short do__2;
    public byte do__3;
    public byte if_;
    public byte for_;
    public byte int_;
    public byte new_;
    public byte try_;
}
