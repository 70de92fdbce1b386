package app.mail.qp;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 描述: QP解码器
 */
abstract class QuotedPrintableDecoder {

    /**
     * 解码
     * @param bytes 待解码的字节
     * @param out 解码结果写入的流
     * @return 计数的解码字节数（下划线转成的空格不计入）
     * @throws IOException 编码不合法时
     */
    public static int decode(byte[] bytes, OutputStream out) throws IOException {
        // Only escapes and literal bytes are counted. Soft line breaks write nothing, and
        // underscores write a space without counting.
        int bytesDecoded = 0;

        int n = bytes.length;
        int i = 0;
        // Bytes are written as they are decoded, so output produced before an exception stays in
        // out.
        while (i < n) {
            byte ch = bytes[i++];
            if (ch == '_') {
                // In the "Q" encoding, an underscore means an encoded space; it is written but not counted
                out.write(' ');
                continue;
            } else if (ch == '=') {
                // Decode escape sequence
                if (i + 1 >= n) {
                    // An '=' needs two following bytes; one or none left means the input was cut
                    // off.
                    throw new IOException(
                            "Invalid quoted printable encoding; truncated escape sequence");
                }
                byte c1 = bytes[i++];
                byte c2 = bytes[i++];
                // 软换行: "=" 后跟 CRLF
                if (c1 == '\r') {
                    if (c2 != '\n') {
                        throw new IOException(
                                "Invalid quoted printable encoding; CR must be followed by LF");
                    }
                    // A soft line break writes nothing and is not counted.
                    continue;
                }
                //正常将ASCII16进制转换成2进制
                int h1 = hexDigitValue(c1);
                int h2 = hexDigitValue(c2);
                //按位或, 拼装2进制
                ch = (byte)((h1<<4) | h2);
            }

            // Example: "=3D" gives (3<<4)|13 = 61, which is the '=' byte.
            out.write(ch);
            ++bytesDecoded;
        }
        return bytesDecoded;
    }
    /**
     * 根据16进制返回对应的10进制
     * @param digit 16进制字符
     * @return 对应的数值
     * @throws IOException 不是合法的16进制字符时
     */
    private static int hexDigitValue(byte digit) throws IOException {
        // Accepts upper- and lowercase hex. Anything else ends decoding with an IOException whose
        // message shows the numeric byte value.
        int value = Character.digit((char) digit, 16);
        if (value == -1) {
            throw new IOException("Invalid quoted printable encoding: not a valid hex digit: "
                    + digit);
        }
        return value;
    }

}
