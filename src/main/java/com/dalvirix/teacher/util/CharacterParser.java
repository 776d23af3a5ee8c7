package com.dalvirix.teacher.util;

import android.icu.text.Transliterator;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

/**
 * 汉字转拼音首字母, for the A-Z index of the parents' address book.
 * <p>
 * The first-level characters of GB2312 (the 3755 common ones, area 16-55) are ordered by pinyin,
 * so a character's area-position code (区位码) tells its first pinyin letter from the code where
 * each letter begins: 啊 1601 is the first "a", 芭 1637 the first "b", and so on up to 座 5589.
 * Second-level characters (ordered by radical, e.g. 婷 7035) and Chinese characters outside GB2312
 * have no letter in that table: from Android 10 the platform's ICU "Han-Latin" transliteration
 * gives theirs; otherwise they are kept as they are.
 */
public class CharacterParser {
    // 各字母起始的区位码; the last entry ends the first level
    private static final int[] LETTER_START = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    // no pinyin starts with i, u or v
    private static final char[] LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static final CharacterParser INSTANCE = new CharacterParser();

    private Transliterator hanLatin;

    private CharacterParser() {
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * Each Chinese character replaced by its first pinyin letter (lower case); other characters
     * are kept. E.g. "王小明" gives "wxm", "Amy王" gives "Amyw", "2班" gives "2b". Null gives "".
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(chs.length());
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            char letter = firstLetter(c);
            if (letter == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                letter = transliteratedLetter(c);
            }
            sb.append(letter != 0 ? letter : c);
        }
        return sb.toString();
    }

    /**
     * The first letter of the character's pinyin from the platform transliterator, or 0 where it
     * is missing (before Android 10) or gives no letter.
     */
    private synchronized char transliteratedLetter(char c) {
        try {
            if (hanLatin == null) {
                hanLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            String latin = hanLatin.transliterate(String.valueOf(c)).trim().toLowerCase(Locale.US);
            if (latin.length() > 0 && latin.charAt(0) >= 'a' && latin.charAt(0) <= 'z') {
                return latin.charAt(0);
            }
        } catch (RuntimeException e) {
            // no transliteration data
        }
        return 0;
    }

    /**
     * The first pinyin letter of a first-level GB2312 character, or 0.
     */
    private static char firstLetter(char c) {
        if (c < 0x80) {
            return 0;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            try {
                // GBK keeps the GB2312 codes
                bytes = String.valueOf(c).getBytes("GBK");
            } catch (UnsupportedEncodingException e2) {
                return 0;
            }
        }
        if (bytes.length != 2) {
            return 0;
        }
        int area = (bytes[0] & 0xff) - 0xa0;
        int position = (bytes[1] & 0xff) - 0xa0;
        if (area < 1 || area > 94 || position < 1 || position > 94) {
            return 0;
        }
        int code = area * 100 + position;
        if (code < LETTER_START[0] || code >= LETTER_START[LETTER_START.length - 1]) {
            return 0;
        }
        for (int i = LETTERS.length - 1; i >= 0; i--) {
            if (code >= LETTER_START[i]) {
                return LETTERS[i];
            }
        }
        return 0;
    }
}
