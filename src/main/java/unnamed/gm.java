/*
 * Decodes binary messages that arrive as a type code plus a byte stream, and forwards each decoded
 * message to the object returned by bN.do__25(). Each message starts with two bytes that S.do__15
 * must accept; after that, the switch on the message code reads that message's fields in a fixed
 * order. Some messages use -1 terminators to build small grids that are pre-filled with -1. Any
 * exception while reading is printed and swallowed. do__7 installs the shared instance as
 * bm.do__7.do__6.
 */
package unnamed;

import java.util.Vector;

public final class gm extends by implements bB
{
    /**
     * Created once when the class loads; do__7 stores this same object, so every message goes
     * through it.
     */
    private static gm instance = new gm();

    public final void do__2(bd bdVar)
    {
        try
        {
            // Both bytes are consumed before the check, and a rejected message reads nothing
            // further and calls no handler.
            if (!S.do__15(bdVar.do__3.readByte(), bdVar.do__3.readByte()))
            {
                return;
            }

            int screenId;
            int option;

            // A code not listed here matches no case, so the rest of its bytes stay unread and
            // nothing is called.
            switch (bdVar.do__2)
            {
                case 20:
                    byte resultCode = bdVar.do__3.readByte();

                    Vector results;

                    results = new Vector();

                    // Always exactly nine bytes follow the result code, each wrapped in an fz in
                    // stream order.
                    for (int i = 0; i < 9; i++)
                    {
                        byte errorCode = bdVar.do__3.readByte();
                        results.addElement(new fz(errorCode));
                    }

                    screenId = bdVar.do__3.readInt();
                    option = bdVar.do__3.readInt();

                    // Cases 20, 21, 63, 67, 65, 68, 64 and 51 call bu.if__5() before their
                    // handler; cases 62, 70, 69 and 49 do not.
                    bu.if__5();
                    S.break_();
                    bN.do__25().do__36(resultCode, results, screenId, option);
                    break;

                case 21:
                    int screenIdx = bdVar.do__3.readInt();
                    int dialogId = bdVar.do__3.readInt();
                    byte buttonType = bdVar.do__3.readByte();
                    int buttonValue = 0;

                    // The value byte is on the stream only when the type is not -1; otherwise the
                    // handler gets 0.
                    if (buttonType != -1)
                    {
                        buttonValue = bdVar.do__3.readByte();
                    }

                    bu.if__5();
                    bN.do__25().do__26(screenIdx, dialogId, buttonType, (byte)buttonValue);
                    break;

                case 62:
                    byte myCid = (byte)bdVar.do__3.readByte();
                    int cidOnWord = bdVar.do__3.readInt();
                    int startRow = bdVar.do__3.readInt();
                    int startCol = bdVar.do__3.readInt();

                    // Pre-filling with -1 means any cell the stream never reaches is passed on as
                    // -1.
                    int[][] letterMap = new int[4][4];
                    int[][] directionsMap = new int[4][3];

                    for (int y = 0; y < 4; y++)
                    {
                        for (int x = 0; x < 4; x++)
                        {
                            letterMap[y][x] = -1;

                            if (x < 3)
                            {
                                directionsMap[y][x] = -1;
                            }
                        }
                    }

                    int row = 0;
                    int col = 0;
                    byte info;

                    // Up to 3 directions per row, each row ends early on -2 or -1
                    for (int y = 0; y < 4; y++)
                    {
                        int direction;

                        // The x < 3 test runs before the read, so a row holding three directions
                        // consumes no terminator, while a shorter row consumes its -1 or -2. For
                        // example, bytes 5, -1 give row 0 the direction 5 and move on to row 1.
                        for (int x = 0; x < 3 && (direction = bdVar.do__3.readByte()) != -2 && direction != -1; x++)
                        {
                            directionsMap[y][x] = direction;
                        }
                    }

                    // The remaining bytes fill the letter map row by row. For example, 1, 2, -1, 3
                    // gives row 0 the values 1, 2 and row 1 the value 3. On the last row, -1 is
                    // stored as a letter. Because col stops at 3, further letters overwrite the
                    // last cell.
                    while (bdVar.do__3.available() > 0)
                    {
                        info = (byte)bdVar.do__3.readByte();

                        if (row < 3 && info == -1)
                        {
                            row++;
                            col = 0;
                            continue;
                        }

                        letterMap[row][col] = info;

                        if (col < 3)
                        {
                            col++;
                        }
                    }

                    // The handler takes startCol last, which differs from the order in which it
                    // was read.
                    bN.do__25().do__30(myCid, cidOnWord, startRow, letterMap, directionsMap, startCol);
                    break;

                case 63:
                    byte iconIdx = (byte)bdVar.do__3.readByte();

                    bu.if__5();
                    bN.do__25().byte__2(iconIdx);
                    break;

                case 67:
                    boolean useFixedWidths = (boolean)bdVar.do__3.readBoolean();
                    int fixedWidth = -1;

                    if (useFixedWidths)
                    {
                        // When the flag is false, no byte is read and -1 is passed on as a byte.
                        fixedWidth = (byte)bdVar.do__3.readByte();
                    }

                    bu.if__5();
                    bN.do__25().do__40(useFixedWidths, (byte)fixedWidth);
                    break;

                case 65:
                    int points = bdVar.do__3.readInt();
                    boolean hasScore = (boolean)bdVar.do__3.readBoolean();
                    boolean extraFlag = bdVar.do__3.readBoolean();

                    int[] answers = new int[4];
                    int[] correctAnswers = new int[12];

                    // When hasScore is false nothing more is read, and correctAnswers keeps Java's
                    // default zeros rather than -1.
                    if (hasScore)
                    {
                        for (int i = 0; i < answers.length; i++)
                        {
                            answers[i] = bdVar.do__3.readInt();
                        }

                        for (int i = 0; i < correctAnswers.length; i++)
                        {
                            correctAnswers[i] = -1;
                        }

                        int bag;

                        // Reads at most twelve bytes and stops early when the stream runs out,
                        // leaving the remaining slots at -1.
                        for (int i = 0; i < correctAnswers.length && bdVar.do__3.available() > 0; i++)
                        {
                            bag = (int)(byte)bdVar.do__3.readByte();
                            correctAnswers[i] = bag;
                        }
                    }

                    bu.if__5();
                    bN.do__25().do__39(hasScore, correctAnswers, extraFlag, points);
                    break;

                case 70:
                    bdVar.do__3.readInt();
                    bN.do__25().int_();
                    break;

                case 68:
                    byte phoneNumberLength = (byte)bdVar.do__3.readByte();

                    bu.if__5();
                    bN.do__25().do__28(phoneNumberLength);
                    break;

                case 69:
                    screenId = bdVar.do__3.readInt();
                    int[] ids = new int[4];

                    for (int i = 0; i < ids.length; i++)
                    {
                        ids[i] = bdVar.do__3.readInt();
                    }

                    bN.do__25().try__2(screenId);
                    break;

                case 64:
                    option = bdVar.do__3.readInt();
                    boolean available = bdVar.do__3.readBoolean();
                    int freeAtScreen = 0;

                    if (available)
                    {
                        // freeAtScreen is 0 unless the flag is true. The position of the turn byte
                        // therefore depends on the flag.
                        freeAtScreen = (byte)bdVar.do__3.readByte();
                    }

                    byte turn = (byte)bdVar.do__3.readByte();

                    bu.if__5();
                    bN.do__25().do__19(available, freeAtScreen, option, turn);
                    break;

                case 49:
                    int turnTime = bdVar.do__3.readInt();
                    int disconnectTime = bdVar.do__3.readInt();

                    bN.do__25().int__4(turnTime, disconnectTime);
                    break;

                case 51:
                    // The first block is read off the stream but not passed on
                    int[] firstValues = new int[4];

                    for (int i = 0; i < firstValues.length; i++)
                    {
                        firstValues[i] = bdVar.do__3.readInt();
                    }

                    int[] secondValues = new int[4];

                    for (int i = 0; i < secondValues.length; i++)
                    {
                        secondValues[i] = bdVar.do__3.readInt();
                    }

                    // A 4-by-11 grid pre-filled with -1, so positions the stream does not cover
                    // stay -1.
                    int[][] grid = new int[4][11];

                    for (int y = 0; y < 4; y++)
                    {
                        for (int x = 0; x < 11; x++)
                        {
                            grid[y][x] = -1;
                        }
                    }

                    int gridRow = 0;
                    int gridCol = 0;

                    while (bdVar.do__3.available() > 0)
                    {
                        byte value = bdVar.do__3.readByte();

                        // -1 ends the current row
                        if (value == -1)
                        {
                            // On the last row, -1 only resets the column, so the values after it
                            // overwrite row 3 from its start.
                            if (gridRow < 3)
                            {
                                gridRow++;
                            }

                            gridCol = 0;
                            continue;
                        }

                        grid[gridRow][gridCol] = value;

                        // The column stops at 10, so any values beyond eleven in a row keep
                        // overwriting the last cell. For example, 12 values in a row leave the
                        // twelfth in column 10.
                        if (gridCol < 10)
                        {
                            gridCol++;
                        }
                    }

                    bu.if__5();
                    bN.do__25().do__34(secondValues, grid);
                    break;
            }
        }
        catch (Exception e)
        {
            // A short or malformed stream ends up here, and the handler call for that message is
            // skipped.
            e.printStackTrace();
        }
    }

    /**
     * Sets two static values, calls fI.do__10 with 1 and the bN.do__25() object, then makes
     * instance the decoder that bm.do__7 holds in do__6.
     */
    public static void do__7()
    {
        S.new__5 = 4;
        n.for__3 = n.do__12;
        fI.do__10(1, bN.do__25());
        bm.do__7.do__6 = instance;
    }
}
