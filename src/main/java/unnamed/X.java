package unnamed;

/**
 * Vietnamese typing for the chat line. cM runs the whole line through do__7 on every tick while
 * do__2 selects a method: 1 is Telex (aa, aw, ee, oo, ow, uw, dd and the tone keys s f r x j, z
 * to clear), 2 is VNI (digits 1-5 for the tones, 0 to clear, 6 circumflex, 7 horn, 8 breve, 9 for
 * đ). Any other value leaves the text alone. A converted line holds no keys any more, so running
 * it again changes nothing.
 */
public final class X {

    /** Typing method: 0 off, 1 Telex, 2 VNI. */
    public static int do__2;

    /** Each row is one vowel with its five tones: none, sắc, huyền, hỏi, ngã, nặng. */
    private static final String[] LOWER = {
        "aáàảãạ", "ăắằẳẵặ", "âấầẩẫậ",
        "eéèẻẽẹ", "êếềểễệ",
        "iíìỉĩị",
        "oóòỏõọ", "ôốồổỗộ", "ơớờởỡợ",
        "uúùủũụ", "ưứừửữự",
        "yýỳỷỹỵ"
    };
    /**
     * The rows must match LOWER row for row and tone for tone, because charOf indexes both tables
     * with the same row and tone.
     */
    private static final String[] UPPER = {
        "AÁÀẢÃẠ", "ĂẮẰẲẴẶ", "ÂẤẦẨẪẬ",
        "EÉÈẺẼẸ", "ÊẾỀỂỄỆ",
        "IÍÌỈĨỊ",
        "OÓÒỎÕỌ", "ÔỐỒỔỖỘ", "ƠỚỜỞỠỢ",
        "UÚÙỦŨỤ", "ƯỨỪỬỮỰ",
        "YÝỲỶỸỴ"
    };

    // Row numbers of LOWER/UPPER.
    private static final int A = 0, A_BREVE = 1, A_HAT = 2, E = 3, E_HAT = 4, I = 5, O = 6, O_HAT = 7,
            O_HORN = 8, U = 9, U_HORN = 10, Y = 11;

    /**
     * Used only as a target of changeLast, meaning "the circumflex of the vowel found".
     */
    private static final int NO_CHANGE = -1;

    private X() {
    }

    /**
     * Converts every word of text with the method in do__2; returns text itself when the method is
     * off or text is null.
     */
    public static String do__7(String text) {
        // Any method value other than 1 or 2 returns the text unchanged.
        if (text == null || (do__2 != 1 && do__2 != 2)) {
            return text;
        }
        // Words and the separators between them alternate. Separators are copied as they stand, so
        // spacing and punctuation are kept.
        StringBuffer out = new StringBuffer(text.length());
        int start = 0;
        int length = text.length();
        while (start < length) {
            int end = start;
            if (isWordChar(text.charAt(start))) {
                while (end < length && isWordChar(text.charAt(end))) {
                    end++;
                }
                out.append(convertWord(text.substring(start, end), do__2 == 1));
            } else {
                while (end < length && !isWordChar(text.charAt(end))) {
                    end++;
                }
                out.append(text.substring(start, end));
            }
            start = end;
        }
        return out.toString();
    }

    private static boolean isWordChar(char c) {
        // Digits count as word characters, so VNI keys stay inside their word.
        return c > ' ' && ".,!?;:()\"'-/".indexOf(c) < 0;
    }

    /** Applies the keys of one word from left to right; a key that finds nothing to change stays. */
    private static String convertWord(String word, boolean telex) {
        StringBuffer w = new StringBuffer(word.length());
        for (int i = 0; i < word.length(); i++) {
            char key = word.charAt(i);
            // A key that changes nothing is kept as a letter. Example in Telex: "vieetj" gives
            // "vie", then "viê", "viêt" and finally "việt".
            if (!(telex ? applyTelex(w, key) : applyVni(w, key))) {
                w.append(key);
            }
        }
        return w.toString();
    }

    private static boolean applyTelex(StringBuffer w, char key) {
        // Keys are read without case, so upper-case Telex keys work too.
        char k = Character.toLowerCase(key);
        switch (k) {
            case 'd':
                return makeStrokeD(w, true);
            case 'a':
                return changeLast(w, new int[] {A, A_BREVE}, A_HAT, true);
            case 'e':
                return changeLast(w, new int[] {E}, E_HAT, true);
            case 'o':
                return changeLast(w, new int[] {O, O_HORN}, O_HAT, true);
            case 'w':
                return addHorn(w);
            case 's':
                return setTone(w, 1);
            case 'f':
                return setTone(w, 2);
            case 'r':
                return setTone(w, 3);
            case 'x':
                return setTone(w, 4);
            case 'j':
                return setTone(w, 5);
            case 'z':
                return setTone(w, 0);
            default:
                return false;
        }
    }

    private static boolean applyVni(StringBuffer w, char key) {
        // In VNI only digits can act as keys.
        if (key < '0' || key > '9') {
            return false;
        }
        switch (key) {
            case '0':
                return setTone(w, 0);
            case '6':
                return changeLast(w, new int[] {A, E, O}, NO_CHANGE, false);
            case '7':
                return addHorn(w);
            case '8':
                return changeLast(w, new int[] {A}, A_BREVE, false);
            case '9':
                return makeStrokeD(w, false);
            default:
                // Digits 1 to 5 are the tones in LOWER column order.
                return setTone(w, key - '0');
        }
    }

    /**
     * Turns a d into đ: in Telex only the letter right before the key, in VNI the first d of the
     * word.
     */
    private static boolean makeStrokeD(StringBuffer w, boolean telex) {
        if (telex) {
            int last = w.length() - 1;
            // Only the letter directly before the key changes, so "ddd" gives "đd".
            if (last >= 0 && (w.charAt(last) == 'd' || w.charAt(last) == 'D')) {
                w.setCharAt(last, w.charAt(last) == 'd' ? 'đ' : 'Đ');
                return true;
            }
            return false;
        }
        for (int i = 0; i < w.length(); i++) {
            if (w.charAt(i) == 'd' || w.charAt(i) == 'D') {
                w.setCharAt(i, w.charAt(i) == 'd' ? 'đ' : 'Đ');
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the last vowel whose row is in from a new row, keeping its tone and case. With target
     * NO_CHANGE the circumflex of that vowel is used (a to â, e to ê, o to ô). In Telex the key
     * letter must match the vowel (aa, ee, oo), which the callers ensure through from.
     */
    private static boolean changeLast(StringBuffer w, int[] from, int target, boolean telex) {
        for (int i = w.length() - 1; i >= 0; i--) {
            int row = rowOf(w.charAt(i));
            if (row < 0) {
                continue;
            }
            for (int j = 0; j < from.length; j++) {
                if (row == from[j]) {
                    int to = target;
                    if (to == NO_CHANGE) {
                        // Only VNI 6 reaches this line, and its from holds just A, E and O.
                        to = row == A ? A_HAT : row == E ? E_HAT : O_HAT;
                    }
                    // In Telex the vowel must be the last letter or be followed only by final
                    // consonants. For example, "tono" gives "tôn".
                    if (telex && i != w.length() - 1 && !vowelRunEndsAt(w, i)) {
                        return false;
                    }
                    w.setCharAt(i, charOf(to, toneOf(w.charAt(i)), isUpper(w.charAt(i))));
                    return true;
                }
            }
            // Only the vowels of the last vowel run are looked at.
            if (!vowelRunEndsAt(w, i)) {
                return false;
            }
        }
        return false;
    }

    /** True when the vowel at i is followed only by vowels up to the end, or by final consonants. */
    private static boolean vowelRunEndsAt(StringBuffer w, int i) {
        for (int j = i + 1; j < w.length(); j++) {
            // These are the letters allowed after the vowel run; they cover the finals c, ch, m,
            // n, ng, nh, p and t.
            if (rowOf(w.charAt(j)) < 0 && "cghmnpt".indexOf(Character.toLowerCase(w.charAt(j))) < 0) {
                return false;
            }
        }
        return true;
    }

    /** Horn key (Telex w, VNI 7): uo becomes ươ, otherwise the last o or u gets the horn, a a breve. */
    private static boolean addHorn(StringBuffer w) {
        for (int i = w.length() - 1; i >= 0; i--) {
            int row = rowOf(w.charAt(i));
            if (row == O || row == O_HAT) {
                w.setCharAt(i, charOf(O_HORN, toneOf(w.charAt(i)), isUpper(w.charAt(i))));
                // The u of qu does not take the horn: "huongw" gives "hương", but "quow" gives
                // "quơ".
                if (i > 0 && rowOf(w.charAt(i - 1)) == U && !(i > 1 && isLetter(w.charAt(i - 2), 'q'))) {
                    w.setCharAt(i - 1, charOf(U_HORN, toneOf(w.charAt(i - 1)), isUpper(w.charAt(i - 1))));
                }
                return true;
            }
            if (row == U) {
                w.setCharAt(i, charOf(U_HORN, toneOf(w.charAt(i)), isUpper(w.charAt(i))));
                return true;
            }
            if (row == A) {
                w.setCharAt(i, charOf(A_BREVE, toneOf(w.charAt(i)), isUpper(w.charAt(i))));
                return true;
            }
            // Any other vowel found first ends the search without a change.
            if (row >= 0) {
                return false;
            }
        }
        return false;
    }

    /**
     * Puts tone (0 clears) on the vowel that carries it: a vowel with a mark (the last one, so ươ
     * takes it on ơ), else the only vowel, else the last vowel when a consonant follows the run,
     * else the middle of three or the first of two. Tone 0 on a word without a tone, or any tone
     * on a word without a vowel, changes nothing.
     */
    private static boolean setTone(StringBuffer w, int tone) {
        int runEnd = -1;
        int runStart = -1;
        for (int i = w.length() - 1; i >= 0; i--) {
            // Consonants after the last vowel run are skipped, and the scan stops at the first
            // consonant before that run.
            if (isVowelAt(w, i)) {
                if (runEnd < 0) {
                    runEnd = i;
                }
                runStart = i;
            } else if (runEnd >= 0) {
                break;
            }
        }
        if (runEnd < 0) {
            return false;
        }
        int target = -1;
        for (int i = runEnd; i >= runStart; i--) {
            int row = rowOf(w.charAt(i));
            // A marked vowel takes the tone. Scanning from the end picks the last marked vowel,
            // which is ơ in ươ.
            if (row == A_BREVE || row == A_HAT || row == E_HAT || row == O_HAT || row == O_HORN || row == U_HORN) {
                target = i;
                break;
            }
        }
        int runLength = runEnd - runStart + 1;
        if (target < 0) {
            // Examples: "hoa" + s gives "hóa", "hoan" + s gives "hoán", and "ngoai" + f gives
            // "ngoài".
            if (runLength == 1) {
                target = runStart;
            } else if (runEnd < w.length() - 1) {
                target = runEnd;
            } else if (runLength >= 3) {
                target = runStart + 1;
            } else {
                target = runStart;
            }
        }
        // Tone 0 clears every tone in the run. It returns false when there was none, so the key
        // stays as a letter.
        if (tone == 0) {
            boolean changed = false;
            for (int i = runStart; i <= runEnd; i++) {
                if (toneOf(w.charAt(i)) != 0) {
                    w.setCharAt(i, charOf(rowOf(w.charAt(i)), 0, isUpper(w.charAt(i))));
                    changed = true;
                }
            }
            return changed;
        }
        // A tone already on another vowel of the run moves to the target.
        for (int i = runStart; i <= runEnd; i++) {
            if (i != target && toneOf(w.charAt(i)) != 0) {
                w.setCharAt(i, charOf(rowOf(w.charAt(i)), 0, isUpper(w.charAt(i))));
            }
        }
        w.setCharAt(target, charOf(rowOf(w.charAt(target)), tone, isUpper(w.charAt(target))));
        return true;
    }

    /** A vowel letter, except the u of qu and the i of gi before another vowel. */
    private static boolean isVowelAt(StringBuffer w, int i) {
        int row = rowOf(w.charAt(i));
        if (row < 0) {
            return false;
        }
        // Example: "qua" + s gives "quá", and "gia" + f gives "già".
        if (row == U && i > 0 && isLetter(w.charAt(i - 1), 'q')) {
            return false;
        }
        if (row == I && i > 0 && isLetter(w.charAt(i - 1), 'g') && i + 1 < w.length() && rowOf(w.charAt(i + 1)) >= 0) {
            return false;
        }
        return true;
    }

    private static boolean isLetter(char c, char lower) {
        return Character.toLowerCase(c) == lower;
    }

    private static int rowOf(char c) {
        for (int row = 0; row < LOWER.length; row++) {
            // A character found in no row gives -1, which marks it as a consonant or another
            // non-vowel.
            if (LOWER[row].indexOf(c) >= 0 || UPPER[row].indexOf(c) >= 0) {
                return row;
            }
        }
        return -1;
    }

    private static int toneOf(char c) {
        for (int row = 0; row < LOWER.length; row++) {
            int tone = LOWER[row].indexOf(c);
            if (tone >= 0) {
                return tone;
            }
            tone = UPPER[row].indexOf(c);
            if (tone >= 0) {
                return tone;
            }
        }
        // A character found in no row counts as toneless.
        return 0;
    }

    private static boolean isUpper(char c) {
        for (int row = 0; row < UPPER.length; row++) {
            if (UPPER[row].indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    private static char charOf(int row, int tone, boolean upper) {
        // tone must be 0 to 5, the column in the row.
        return (upper ? UPPER[row] : LOWER[row]).charAt(tone);
    }
}
