/*
 * Keeps key-value pairs as ay entries in one Vector and finds them by a linear scan with equals.
 * The first matching entry wins, and insertion order is kept. Lookups and changes are synchronized
 * on the instance, while do__9 returns an ad enumeration built on it.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

public final class gy
{
    final Vector do__2 = new Vector();

    /**
     * Returns the stored value, or null when the key is absent, so a stored null value looks the
     * same as a missing key; do__8 tells them apart.
     */
    public final synchronized Object do__3(Object key)
    {
        if(!do__2.isEmpty())
        {
            for(int i = 0; i < do__2.size(); i++)
            {
                ay entry = (ay)do__2.elementAt(i);
                if(entry.do__2.equals(key))
                {
                    return entry.if_;
                }
            }
        }

        return null;
    }

    private synchronized int indexOf(Object key)
    {
        if(!do__2.isEmpty())
        {
            for(int i = 0; i < do__2.size(); i++)
            {
                ay entry = (ay)do__2.elementAt(i);
                if(entry.do__2.equals(key))
                {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Replaces an existing key's entry at the same index, otherwise appends; putting A, B, then A
     * again leaves the order A, B.
     */
    public final synchronized void do__10(Object key, Object value)
    {
        int i = 0;
        if((i = indexOf(key)) != -1)
        {
            do__2.setElementAt(new ay(key, value), i);
        } else
        {
            do__2.addElement(new ay(key, value));
        }
    }

    /**
     * Puts a new key and value at the old key's index, keeping its position; does nothing if the
     * old key is absent.
     */
    public final synchronized void do__2(Object key, Object newKey, Object value)
    {
        int i = 0;
        if((i = indexOf(key)) != -1)
        {
            do__2.setElementAt(new ay(newKey, value), i);
        }
    }

    public final synchronized void do__6(Object key)
    {
        int i = 0;
        if((i = indexOf(key)) != -1)
        {
            do__2.removeElementAt(i);
        }
    }

    public final synchronized boolean do__8(Object key)
    {
        int i = 0;
        if((i = indexOf(key)) != -1)
        {
            return true;
        } else
        {
            return false;
        }
    }

    public final Enumeration do__9()
    {
        return new ad(this);
    }
}
