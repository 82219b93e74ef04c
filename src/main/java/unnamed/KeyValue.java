/*
 * Pairs a string key with a string value in two mutable public fields.
 */
package unnamed;

final class KeyValue {
    public String key;
    public String value;

    public KeyValue(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
