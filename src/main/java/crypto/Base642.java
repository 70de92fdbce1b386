/*
 * Converts between byte arrays and standard Base64 text, using the alphabet A–Z, a–z, 0–9, '+',
 * '/' with '=' as padding. A static initializer fills two lookup tables once. encodeTable maps a
 * 6-bit value to its character, and decodeTable maps an ASCII code back to its 6-bit value, or to
 * -1 for codes outside the alphabet. encode packs every 3 input bytes into 4 characters and pads a
 * trailing 1 or 2 bytes. decode strips spaces, tabs, CR and LF, then reverses the packing four
 * characters at a time. Both methods return null for null input, and decode also returns null when
 * it rejects the text.
 */
package crypto;

/**
 * BASE64编码解码工具包
 *
 */
public abstract class Base642
{

    /**
     * 填充字符
     */
    private static char PAD = '=';
    /**
     * 解码表
     */
    private static byte [] decodeTable =
        new byte [128];

    /**
     * 编码表
     */
    private static char [] encodeTable =
        new char [0x40];

    // 静态代码块
    static
    {
        // 初始化解码表
        for (int i = 0; i < 128; ++ i)
            decodeTable[i] = -1;

        // Uppercase letters map to 6-bit values 0..25 in order; for example 'C' gives 67 - 65 = 2.
        for (int i = 'Z'; i >= 'A'; i --)
            decodeTable[i] = (byte) (i - 'A');

        // Lowercase letters follow at 26..51; for example 'c' gives 99 - 97 + 26 = 28.
        for (int i = 'z'; i >= 'a'; i --)
            decodeTable[i] = (byte) (i - 'a' + 26);

        // Digits take 52..61; for example '7' gives 55 - 48 + 52 = 59.
        for (int i = '9'; i >= '0'; i --)
            decodeTable[i] = (byte) (i - '0' + 52);

        // '+' and '/' fill the last two values. Every other code, '=' included, stays -1, so
        // isValidChar rejects it.
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        // 初始化编码表
        for (int i = 0; i <= 25; i ++)
            encodeTable[i] = (char) ('A' + i);

        // encodeTable is the exact inverse of decodeTable: index 26..51 gives 'a'..'z', 52..61
        // gives the digits, and 62 and 63 give '+' and '/'.
        for (int i = 0, j = 26; j <= 51; i ++, ++ j)
            encodeTable[j] = (char) ('a' + i);

        for (int i = 0, j = 52; j <= 61; i ++, ++ j)
            encodeTable[j] = (char) ('0' + i);

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * Decode(b64_to_bin)
     *
     * @param base64
     *            base64
     * @return 解码后的字节数组
     */
    public static byte[] decode(String base64)
    {
        // Null in gives null out, unlike empty input, which produces an empty array further down.
        if (base64 == null)
            return null;

        // 转换为字符数组
        char[] base64Chars = base64.toCharArray();
        // 移除空白字符
        int validChars = removeWhitespace(base64Chars);

        // After compaction only the first validChars entries of the array are meaningful. Base64
        // comes in 4-character groups, so 6 remaining characters, for example, return null.
        if (validChars % 4 != 0)
            return null;

        int blockCount = validChars / 4;
        // Input that is empty or holds only whitespace decodes to an empty array rather than null.
        if (blockCount == 0)
            return new byte[0];

        // The buffer is sized as if every group were full; a padded last group makes the method
        // copy the bytes into a shorter array instead.
        byte[] resultBuffer = new byte[blockCount * 3];
        int blockLengthSum = 0, blockIndex = 0, resulLenSum = 0;
        // 处理除最后一位外的所有字符
        for (blockIndex = 0; blockIndex < blockCount - 1; blockIndex++)
        {
            // 字符1
            char c1 = base64Chars[blockLengthSum++];

            // Every group except the last must hold four alphabet characters, so a '=' here (table
            // value -1) makes the whole call return null.
            if (!isValidChar(c1))
                return null;

            char c2 = base64Chars[blockLengthSum++];
            // 字符2
            if (!isValidChar(c2))
                return null;
            // 字符3
            char c3 = base64Chars[blockLengthSum++];
            if (!isValidChar(c3))
                return null;

            char c4 = base64Chars[blockLengthSum++];
            if (!isValidChar(c4))
                return null;

            byte decodedChar1 = decodeTable[c1];
            byte decodedChar2 = decodeTable[c2];
            byte decodedChar3 = decodeTable[c3];
            byte decodedChar4 = decodeTable[c4];

            // Rebuilds 24 bits from four 6-bit values v1..v4. Byte 1 is v1 plus the top 2 bits of
            // v2, byte 2 is the low 4 bits of v2 plus the top 4 of v3, and byte 3 is the low 2
            // bits of v3 plus v4; the cast drops bits shifted past 8. Example: 'TWFu' gives 19,
            // 22, 5, 46, which become 76|1 = 0x4D, 96|1 = 0x61, and 366 truncated to 0x6E.
            resultBuffer[resulLenSum++] = (byte) (decodedChar1 << 2 | decodedChar2 >> 4);
            resultBuffer[resulLenSum++] = (byte) ( (decodedChar2 & 0xf) << 4 | (decodedChar3 >> 2) & 0xf);
            resultBuffer[resulLenSum++] = (byte) (decodedChar3 << 6 | decodedChar4);
        }
        // 处理最后一个位组
        // Handle the last quantum w/ padding (if necessary)

        // 字符1、字符2
        char c1 = base64Chars[blockLengthSum++];
        // Only the first two characters of the last group must be in the alphabet, since the last
        // two may be padding. Here blockIndex equals blockCount - 1, and resulLenSum points just
        // past the full groups already decoded.
        char c2 = base64Chars[blockLengthSum++];
        if (!isValidChar(c1) || !isValidChar(c2))
            return null;
        // 字符数组转字节
        byte decodedChar1 = decodeTable[c1];
        byte decodedChar2 = decodeTable[c2];
        char c3 = base64Chars[blockLengthSum++];
        char c4 = base64Chars[blockLengthSum++];
        // 后两个字符均有效，无填充
        if (isValidChar(c3) && isValidChar(c4))
        {
            byte decodedChar3 = decodeTable[c3];
            byte decodedChar4 = decodeTable[c4];
            resultBuffer[resulLenSum++] = ((byte) (decodedChar1 << 2 | (decodedChar2 >> 4)));
            resultBuffer[resulLenSum++] = ((byte) ( (decodedChar2 & 0xf) << 4 | (decodedChar3 >> 2) & 0xf));
            resultBuffer[resulLenSum++] = ((byte) (decodedChar3 << 6 | decodedChar4));
        }
        else if (isPad(c3) && isPad(c4))
        {
            // A group ending in '==' carries one byte: 6 bits of v1 and the top 2 bits of v2. The
            // low 4 bits of v2 are left over and must be zero.
            if ( (decodedChar2 & 0xf) != 0) // last 4 bits should be zero
                return null;

            // The result holds 3 bytes per earlier group plus 1; for example, two groups ending in
            // '==' give 1*3 + 1 = 4 bytes.
            byte[] tmp = new byte[blockIndex * 3 + 1];

            System.arraycopy(resultBuffer, 0, tmp, 0, blockIndex * 3);
            tmp[resulLenSum] = (byte) (decodedChar1 << 2 | (decodedChar2 >> 4));

            return tmp;
        }
        else if (!isPad(c3) && isPad(c4))
        {
            // A group ending in a single '=' carries two bytes, so the low 2 bits of v3 must be
            // zero. An ASCII character outside the alphabet maps to -1, whose low bits are 3, so
            // it also fails this test.
            byte decodedChar3 = decodeTable[c3];
            if ( (decodedChar3 & 3) != 0) // last 2 bits should be zero
                return null;

            byte[] tmp = new byte[blockIndex * 3 + 2];
            System.arraycopy(resultBuffer, 0, tmp, 0, blockIndex * 3);
            tmp[resulLenSum++] = (byte) (decodedChar1 << 2 | (decodedChar2 >> 4));
            tmp[resulLenSum++] = (byte) ( (decodedChar2 & 0xf) << 4 | (decodedChar3 >> 2) & 0xf);
            return tmp;
        }
        else
        {
            // Any other mix, such as '=' in third place followed by a data character, is rejected.
            return null;
        }
        // Reached only when the last group had no padding, so every slot of the buffer has been
        // filled.
        return resultBuffer;
    }

    /**
     * Encode(bin_to_b64)
     *
     * @param byteData
     *            源字节数组
     * @return 编码后的字符串
     */
    public static String encode(byte[] byteData)
    {

        if (byteData == null)
            return null;

        // Empty input gives an empty string, while null gives null.
        int totalBits = byteData.length * 8;
        if (totalBits == 0)
            return "";

        // remains can only be 0, 8 or 16 because the length is in whole bytes. For example, 5
        // bytes = 40 bits give blockCount 1 and remains 16, so 2 groups and 8 characters.
        int remains = totalBits % 24;
        int blockCount = totalBits / 24;

        int totalBlocks = remains != 0 ? blockCount + 1 : blockCount;

        char[] base64Chars = new char[totalBlocks * 4];

        int blockLen = 0, endByteIndex = 0, byteDataIndex = 0;

        // blockLen walks the input bytes three at a time, while byteDataIndex walks the output
        // four characters at a time.
        for (endByteIndex = 0; endByteIndex < blockCount; endByteIndex++)
        {
            byte byte1 = byteData[blockLen++];
            byte byte2 = byteData[blockLen++];
            byte byte3 = byteData[blockLen++];

            byte last2BitsOfByte1 = (byte) (byte1 & 3);
            // Java's >> copies the sign bit into a negative byte, so the XOR with 0xc0 clears the
            // two copied bits and leaves an index from 0 to 63. For example, 0xFF gives -1 >> 2 =
            // all ones, and after ^0xc0 and the cast, 0x3F = 63. The same trick with 0xf0 and 0xfc
            // yields the top 4 bits of byte2 and the top 2 bits of byte3.
            byte topBitOfByte1 = (byte) ( (byte1 & 0x80) == 0 ? byte1 >> 2
                                         : byte1 >> 2 ^ 0xc0);
            byte last4BitsOfByte2 = (byte) (byte2 & 0xf);
            byte topBitOfByte2 = (byte) ( (byte2 & 0x80) == 0 ? byte2 >> 4
                                         : byte2 >> 4 ^ 0xf0);
            byte topBitOfByte3 = (byte) ( (byte3 & 0x80) == 0 ? byte3 >> 6
                                         : byte3 >> 6 ^ 0xfc);
            // The four characters take, in order: the top 6 bits of byte1; the low 2 bits of byte1
            // with the top 4 of byte2; the low 4 bits of byte2 with the top 2 of byte3; and the
            // low 6 bits of byte3.
            base64Chars[byteDataIndex++] = encodeTable[topBitOfByte1];
            base64Chars[byteDataIndex++] = encodeTable[topBitOfByte2 | last2BitsOfByte1 << 4];
            base64Chars[byteDataIndex++] = encodeTable[last4BitsOfByte2 << 2 | topBitOfByte3];
            base64Chars[byteDataIndex++] = encodeTable[byte3 & 0x3f];
        }
        // 填充剩余位
        if (remains == 8)
        {
            // One leftover byte yields two characters, the second holding its low 2 bits followed
            // by four zero bits, and then two pads.
            byte byte1 = byteData[blockLen];
            byte last2BitsOfByte1 = (byte) (byte1 & 3);
            byte topBitOfByte1 = (byte) ( (byte1 & 0x80) == 0 ? byte1 >> 2
                                         : byte1 >> 2 ^ 0xc0);
            base64Chars[byteDataIndex++] = encodeTable[topBitOfByte1];
            base64Chars[byteDataIndex++] = encodeTable[last2BitsOfByte1 << 4];
            // Both array indices are evaluated left to right before the assignment runs, so this
            // single statement fills two consecutive slots with PAD.
            base64Chars[byteDataIndex++] = base64Chars[byteDataIndex++] = PAD;
        }
        else if (remains == 16)
        {
            // Two leftover bytes yield three characters, the third holding the low 4 bits of byte2
            // followed by two zero bits, and then one pad.
            byte byte1 = byteData[blockLen++];
            byte byte2 = byteData[blockLen];
            byte last4BitsOfByte2 = (byte) (byte2 & 0xf);
            byte last2BitsOfByte1 = (byte) (byte1 & 3);
            byte topBitOfByte1 = (byte) ( (byte1 & 0x80) == 0 ? byte1 >> 2
                                         : byte1 >> 2 ^ 0xc0);
            byte topBitOfByte2 = (byte) ( (byte2 & 0x80) == 0 ? byte2 >> 4
                                         : byte2 >> 4 ^ 0xf0);
            base64Chars[byteDataIndex++] = encodeTable[topBitOfByte1];
            base64Chars[byteDataIndex++] = encodeTable[topBitOfByte2 | last2BitsOfByte1 << 4];
            base64Chars[byteDataIndex++] = encodeTable[last4BitsOfByte2 << 2];
            base64Chars[byteDataIndex++] = PAD;
        }

        // Every slot is written by now, because the array length is exactly totalBlocks * 4.
        return new String(base64Chars);
    }

    /**
     * 原地移除空白字符
     *
     * @param data 字符数组
     * @return 剩余的有效字符数
     */
    private static int removeWhitespace(char[] data)
    {
        // A null array counts as having no valid characters.
        if (data == null)
            return 0;

        // Compacts in place: each kept character moves to slot newSize, which never passes i, so
        // no unread character is overwritten. Slots at and beyond the returned count keep stale
        // data.
        int newSize = 0, len = data.length;
        for (int i = 0; i < len; i++)
        {
            if (!isWhitespace(data[i]))
                data[newSize++] = data[i];
        }
        return newSize;
    }

    /**
     * 是否为解码表中的有效字符
     *
     * @param octect 字符
     * @return true 有效
     */
    private static boolean isValidChar(char octect)
    {
        // The < 128 check comes first so that the table index stays in bounds for non-ASCII
        // characters.
        return octect < 128 && decodeTable[octect] != -1;
    }

    /**
     * 是否为填充字符
     *
     * @param pad 字符
     * @return true 是填充字符
     */
    private static boolean isPad(char pad)
    {
        return pad == PAD;
    }

    /**
     * 是否为空白字符（空格、回车、换行、制表符）
     *
     * @param octect 字符
     * @return true 是空白字符
     */
    private static boolean isWhitespace(char octect)
    {
        // Only space, CR, LF and tab are skipped; any other control character makes decode fail.
        return octect == 0x20 || octect == 0xd || octect == 0xa || octect == 0x9;
    }
}
