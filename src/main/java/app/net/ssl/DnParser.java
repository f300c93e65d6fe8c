/*
 * Parses an RFC 2253 distinguished name taken from an X500Principal, one character at a time over
 * chars, with pos as the cursor. readKeyword skips spaces, reads an attribute keyword and moves
 * pos past the equals sign to the start of the value. nextChar decodes one backslash escape, using
 * decodeHexByte for hex pairs and assembling multi-byte UTF-8 sequences. Malformed input throws
 * IllegalStateException carrying the whole DN. The constructor leaves chars unset, so it must hold
 * the DN's characters before either method runs.
 */
package app.net.ssl;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    public final String dn;
    public final int length;
    public char[] chars;
    /**
     * Shared cursor: readKeyword leaves it on the first character of the value, and nextChar
     * leaves it on the last character of the escape it consumed.
     */
    public int pos;
    /**
     * Set by readKeyword to the index just past the keyword, before any spaces or the equals sign.
     */
    public int valueEnd;
    public int mark;
    public int keywordStart;

    public DnParser(X500Principal principal) {
        this.dn = principal.getName("RFC2253");
        this.length = this.dn.length();
    }

    // Decodes the two hex digits at index and index + 1 into one byte value
    public int decodeHexByte(int index) {
        int next = index + 1;
        if (next >= this.length) {
            throw new IllegalStateException("Malformed DN: " + this.dn);
        } else {
            char high = this.chars[index];
            if (high >= '0' && high <= '9') {
                // Digits map to 0-9, while lowercase a-f subtract 87 and uppercase A-F subtract 55
                // to give 10-15; any other character throws.
                high = (char)(high - 48);
            } else if (high >= 'a' && high <= 'f') {
                high = (char)(high - 87);
            } else {
                if (high < 'A' || high > 'F') {
                    throw new IllegalStateException("Malformed DN: " + this.dn);
                }

                high = (char)(high - 55);
            }

            char low = this.chars[next];
            if (low >= '0' && low <= '9') {
                low = (char)(low - 48);
            } else if (low >= 'a' && low <= 'f') {
                low = (char)(low - 87);
            } else {
                if (low < 'A' || low > 'F') {
                    throw new IllegalStateException("Malformed DN: " + this.dn);
                }

                low = (char)(low - 55);
            }

            // The high digit supplies the upper four bits: "4f" gives 4 * 16 + 15 = 79.
            return (high << 4) + low;
        }
    }

    // Reads the character after a backslash: either a special character or hex-encoded UTF-8
    public char nextChar() {
        // On entry pos sits on the backslash, so this steps to the escaped character; reaching the
        // end of the DN throws.
        ++this.pos;
        int index = this.pos;
        if (index == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + this.dn);
        } else {
            char result;
            char ch = this.chars[index];
            done: {
                select: {
                    // The listed special characters are returned unchanged; any other character is
                    // taken as the first of two hex digits.
                    switch(ch) {
                        case ' ':
                        case '%':
                        case '\\':
                        case '_':
                            break select;
                        case '"':
                        case '#':
                            break select;
                        default:
                            switch(ch) {
                                case '*':
                                case '+':
                                case ',':
                                    break select;
                                default:
                                    switch(ch) {
                                        case ';':
                                        case '<':
                                        case '=':
                                        case '>':
                                            break;
                                        default:
                                            ch = (char)this.decodeHexByte(index);
                                            ++this.pos;
                                            if (ch < 128) {
                                                result = ch;
                                                break done;
                                            }

                                            // Bytes 192-247 start a UTF-8 sequence; the lead
                                            // byte's prefix bits are stripped, and count says how
                                            // many continuation bytes follow: one up to 223, two
                                            // up to 239, three above that.
                                            if (ch >= 192 && ch <= 247) {
                                                int count;
                                                if (ch <= 223) {
                                                    ch = (char)(ch & 31);
                                                    count = 1;
                                                } else if (ch <= 239) {
                                                    ch = (char)(ch & 15);
                                                    count = 2;
                                                } else {
                                                    ch = (char)(ch & 7);
                                                    count = 3;
                                                }

                                                for(int i = 0; i < count; ++i) {
                                                    ++this.pos;
                                                    int next = this.pos;
                                                    // Each continuation must be another backslash and
                                                    // hex pair whose top two bits are 10; otherwise the
                                                    // result is '?'.
                                                    if (next == this.length || this.chars[next] != '\\') {
                                                        result = '?';
                                                        break done;
                                                    }

                                                    ++next;
                                                    this.pos = next;
                                                    next = this.decodeHexByte(next);
                                                    ++this.pos;
                                                    if ((next & 192) != 128) {
                                                        result = '?';
                                                        break done;
                                                    }

                                                    // Shifts in six bits per byte: \C3\A9 gives (195 &
                                                    // 31) << 6 plus (169 & 63), that is 3 * 64 + 41 =
                                                    // 233.
                                                    ch = (char)(ch << 6);
                                                    ch = (char)(ch + (next & 63));
                                                }
                                                break;
                                            }

                                            // A byte from 128 to 191, or above 247, cannot start a
                                            // sequence and becomes '?'.
                                            result = '?';
                                            break done;
                                    }
                                    break;
                            }
                    }
                }

                // Reached both by the special-character cases and after a complete multi-byte
                // sequence, so the decoded code point is what gets returned.
                result = ch;
            }

            return result;
        }
    }

    public String readKeyword() {
        int index;
        while(true) {
            index = this.pos;
            // Leading spaces are skipped; running out of characters means no keyword is left, and
            // null is returned.
            if (index >= this.length || this.chars[index] != ' ') {
                break;
            }

            this.pos = index + 1;
        }

        if (index == this.length) {
            return null;
        } else {
            this.keywordStart = index;
            ++index;

            while(true) {
                this.pos = index;
                int end = this.pos;
                // The keyword ends at an equals sign or a space; hitting the end of the DN first
                // throws, because no value can follow.
                if (end >= this.length || this.chars[end] == '=' || this.chars[end] == ' ') {
                    if (end >= this.length) {
                        throw new IllegalStateException("Unexpected end of DN: " + this.dn);
                    }

                    this.valueEnd = end;

                    while(true) {
                        index = this.pos;
                        if (index >= this.length || this.chars[index] != ' ') {
                            // After optional spaces the next character must be the equals sign,
                            // otherwise the DN is malformed.
                            if (this.chars[index] != '=' || index == this.length) {
                                throw new IllegalStateException("Unexpected end of DN: " + this.dn);
                            }

                            this.pos = index + 1;

                            while(true) {
                                // Spaces after the equals sign are skipped so pos lands on the
                                // first value character.
                                index = this.pos;
                                if (index >= this.length || this.chars[index] != ' ') {
                                    // drop an "OID." prefix from the keyword
                                    index = this.keywordStart;
                                    // The prefix is matched in any letter case and only when more
                                    // follows it: OID.1.2.3 yields 1.2.3, while a keyword of
                                    // exactly OID. is kept.
                                    if (end - index > 4
                                            && this.chars[index + 3] == '.'
                                            && (this.chars[index] == 'O' || this.chars[index] == 'o')
                                            && (this.chars[index + 1] == 'I' || this.chars[index + 1] == 'i')
                                            && (this.chars[index + 2] == 'D' || this.chars[index + 2] == 'd')) {
                                        this.keywordStart = index + 4;
                                    }

                                    return new String(this.chars, this.keywordStart, end - this.keywordStart);
                                }

                                this.pos = index + 1;
                            }
                        }

                        this.pos = index + 1;
                    }
                }

                index = end + 1;
            }
        }
    }
}
