/*
 * Each reader advances a position and leaves its result in a shared ParseResult (intValue,
 * longValue or value). Callers therefore chain calls by passing each returned position to the
 * next, and must read the ParseResult before the next call overwrites it. readVarint32 takes
 * one-byte varints and hands longer ones to readVarint32Slow. Messages and groups recurse through
 * a MessageSchema. Unknown fields are either skipped by skipField or kept by readField in an
 * UnknownFieldSetBuilder.
 */
package unnamed;

import java.io.IOException;

/**
 * Static helpers for decoding Protocol Buffer wire-format data from byte arrays. Each method
 * returns the position after the data it read and stores decoded values in the {@link ParseResult}.
 */
public final class WireParser {

  public static int readBytes(byte[] buffer, int pos, ParseResult result)
      throws InvalidProtocolBufferException {
    pos = readVarint32(buffer, pos, result);
    int length = result.intValue;
    // The length is checked against the end of the whole buffer, not a message limit: with a
    // buffer of 10 bytes and pos 3 after the length, lengths up to 7 pass.
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (length > buffer.length - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    if (length == 0) {
      // An empty field reuses ByteStrings.EMPTY instead of copying.
      result.value = ByteStrings.EMPTY;
      return pos;
    } else {
      result.value = ByteStrings.copyFrom(buffer, pos, length);
      return pos + length;
    }
  }

  /**
   * Little-endian: the byte at pos is least significant, so bytes 01 00 00 80 give 0x80000001, a
   * negative int. Four bytes must remain from pos.
   */
  public static int readFixed32(byte[] buffer, int pos) {
    return (buffer[pos] & 0xff)
        | ((buffer[pos + 1] & 0xff) << 8)
        | ((buffer[pos + 2] & 0xff) << 16)
        | ((buffer[pos + 3] & 0xff) << 24);
  }

  /**
   * Groups have no length prefix: parseUntilEndGroup reads until the end-group for tag, and its
   * returned position is passed back to the caller unchanged.
   */
  public static int readGroup(MessageSchema fieldSchema, byte[] buffer, int pos, int limit, int tag,
      ParseResult result) throws IOException {
    GeneratedMessageSchema groupSchema = (GeneratedMessageSchema) fieldSchema;
    Object o = groupSchema.newInstance();
    pos = groupSchema.parseUntilEndGroup(o, buffer, pos, limit, tag, result);
    groupSchema.makeImmutable(o);
    result.value = o;
    return pos;
  }

  public static int readMessage(
      MessageSchema fieldSchema, byte[] buffer, int pos, int limit, ParseResult result)
      throws IOException {
    // Fast path for a one-byte length. A non-negative byte is the whole varint; a negative byte,
    // with its top bit set, continues in readVarint32Slow, which receives that byte already read.
    int length = buffer[pos++];
    if (length < 0) {
      pos = readVarint32Slow(length, buffer, pos, result);
      length = result.intValue;
    }
    // Checked against limit, the end of the enclosing message, so a child cannot run past its
    // parent. A length whose fifth varint byte set the sign bit is negative and is rejected as
    // well.
    if (length < 0 || length > limit - pos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    Object o = fieldSchema.newInstance();
    // pos + length becomes the child's limit, and the returned position skips exactly length
    // bytes, whatever parseInto itself returned.
    fieldSchema.parseInto(o, buffer, pos, pos + length, result);
    fieldSchema.makeImmutable(o);
    result.value = o;
    return pos + length;
  }

  @SuppressWarnings("unchecked")
  public static int readRepeatedMessage(
      MessageSchema fieldSchema,
      int prevTag,
      byte[] buffer,
      int pos,
      int limit,
      ProtoList target,
      ParseResult result)
      throws IOException {
    // The caller has already read the first element's tag. After each element the next tag is
    // decoded into p, and pos moves past it only when it equals prevTag. On a different tag the
    // returned position still points at that tag, so the caller reads it next.
    pos = readMessage(fieldSchema, buffer, pos, limit, result);
    target.add(result.value);
    while (pos < limit) {
      int p = readVarint32(buffer, pos, result);
      if (prevTag != result.intValue) {
        break;
      }
      pos = readMessage(fieldSchema, buffer, p, limit, result);
      target.add(result.value);
    }
    return pos;
  }

  public static int readPackedInt32s(byte[] buffer, int pos, ProtoList target, ParseResult result)
      throws IOException {
    IntArrayList list = (IntArrayList) target;
    // The packed length counts bytes, not elements: length 3 over bytes 01 96 01 gives elements 1
    // and 150.
    pos = readVarint32(buffer, pos, result);
    int endPos = pos + result.intValue;
    while (pos < endPos) {
      pos = readVarint32(buffer, pos, result);
      list.addInt(result.intValue);
    }
    // A varint that straddles endPos leaves pos past it, and that is reported as truncated.
    if (pos != endPos) {
      throw InvalidProtocolBufferException.truncatedMessage();
    }
    return pos;
  }

  /**
   * A length that runs past the end of the buffer makes the String constructor throw an
   * IndexOutOfBoundsException, not an InvalidProtocolBufferException.
   */
  public static int readString(byte[] buffer, int pos, ParseResult result)
      throws InvalidProtocolBufferException {
    pos = readVarint32(buffer, pos, result);
    int length = result.intValue;
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    // A zero length decodes nothing and leaves pos just after the length varint.
    if (length == 0) {
      result.value = "";
    } else {
      result.value = new String(buffer, pos, length, ProtoCharsets.UTF_8);
      pos += length;
    }
    return pos;
  }

  /**
   * Same framing as readString; only the decoder differs, with Utf8.decode in place of the String
   * constructor.
   */
  public static int readStringRequireUtf8(byte[] buffer, int pos, ParseResult result)
      throws InvalidProtocolBufferException {
    pos = readVarint32(buffer, pos, result);
    int length = result.intValue;
    if (length < 0) {
      throw InvalidProtocolBufferException.negativeSize();
    }
    if (length == 0) {
      result.value = "";
    } else {
      result.value = Utf8.decode(buffer, pos, length);
      pos += length;
    }
    return pos;
  }

  /**
   * Read a raw Varint from the buffer.  If larger than 32 bits, discard the upper bits.
   */
  public static int readVarint32(byte[] buffer, int pos, ParseResult result) {
    int x;
    x = buffer[pos++];
    // Java bytes are signed, so a non-negative byte has its continuation bit clear and is the
    // whole value, 0 to 127; 0x2A gives 42.
    if (x >= 0) {
      result.intValue = x;
      return pos;
    }
    return readVarint32Slow(x, buffer, pos, result);
  }

  /**
   * x is the first byte, already known to be negative. Each later byte adds seven bits at shifts
   * 7, 14, 21 and 28. For example, bytes AC 02 give 0x2C | (2 << 7) = 300.
   */
  public static int readVarint32Slow(int x, byte[] buffer, int pos, ParseResult result) {
    // Slow path:  the varint is longer than one byte.  Discard bits above 32.
    // The first byte has already been read and stored in x.
    int tmp = x & 0x7f;
    x = buffer[pos++];
    if (x >= 0) {
      // x is non-negative here, so shifting it adds its bits with no sign extension to undo.
      result.intValue = tmp | (x << 7);
      return pos;
    } else {
      tmp |= (x & 0x7f) << 7;
      x = buffer[pos++];
      if (x >= 0) {
        result.intValue = tmp | (x << 14);
        return pos;
      } else {
        tmp |= (x & 0x7f) << 14;
        x = buffer[pos++];
        if (x >= 0) {
          result.intValue = tmp | (x << 21);
          return pos;
        } else {
          tmp |= (x & 0x7f) << 21;
          x = buffer[pos++];
          // The fifth byte is shifted by 28 without masking; only its low four bits land in the
          // int, as bits 28 to 31, and the rest shift out.
          tmp |= (x << 28);
          if (x < 0) {
            // Discard upper 32 bits.
            while (true) {
              // A varint longer than five bytes, such as a ten-byte encoding, continues here: the
              // remaining bytes are read and dropped until one has its continuation bit clear.
              x = buffer[pos++];
              if (x >= 0) {
                result.intValue = tmp;
                return pos;
              }
            }
          }
        }
      }
    }
    // Reached when the fifth byte ends the varint.
    result.intValue = tmp;
    return pos;
  }

  /**
   * Same peek-ahead as readRepeatedMessage: pos1 is the position after the next tag, and it is
   * used only when that tag equals prevTag. The caller therefore gets back the position of the
   * first tag that differs.
   */
  public static int readRepeatedVarint32(
      int prevTag, byte[] buffer, int pos, int limit, ProtoList target, ParseResult result) {
    IntArrayList list = (IntArrayList) target;
    pos = readVarint32(buffer, pos, result);
    list.addInt(result.intValue);
    while (pos < limit) {
      int pos1 = readVarint32(buffer, pos, result);
      if (prevTag != result.intValue) {
        break;
      }
      pos = readVarint32(buffer, pos1, result);
      list.addInt(result.intValue);
    }
    return pos;
  }

  /**
   * Accumulates seven bits per byte into a long. Because x is a long, (x & 0x7f) << shift keeps
   * bits up to shift 63; bytes 96 01 give 0x16 | (1 << 7) = 150.
   */
  public static int readVarint64(byte[] buffer, int pos, ParseResult result) {
    int pos2 = pos + 1;
    long x = buffer[pos];
    if (x >= 0) {
      result.longValue = x;
      return pos2;
    }

    long y = x & 0x7f;
    // The second byte is read unconditionally, because the first byte had its continuation bit
    // set.
    x = buffer[pos2++];
    y |= (x & 0x7f) << 7;
    int shift = 7;
    while (x < 0) {
      x = buffer[pos2++];
      shift += 7;
      y |= (x & 0x7f) << shift;
    }
    result.longValue = y;
    return pos2;
  }

  public static int skipField(int tag, byte[] buffer, int pos, int limit,
      ParseResult result) throws InvalidProtocolBufferException {
    // Field number 0 is not allowed, so any tag from 0 to 7 is invalid.
    if (tag >>> 3 == 0) {
      throw InvalidProtocolBufferException.invalidTag();
    }
    int tagWireType = tag & 7;
    switch (tagWireType) {
      case 0: // varint
        return readVarint64(buffer, pos, result);
      case 1: // fixed64
        // Only advances the position, so the returned value can lie past limit.
        return pos + 8;
      case 2: // length-delimited
        // Returns the position after the length varint plus the length: a length byte 03 at pos 10
        // returns 14.
        return readVarint32(buffer, pos, result) + result.intValue;
      case 3: // start group
        // The matching end-group tag.
        tag &= ~7;
        tag |= 4;
        int nextTag = 0;
        while (pos < limit) {
          pos = readVarint32(buffer, pos, result);
          nextTag = result.intValue;
          if (nextTag == tag) {
            break;
          }

          // Nested fields, including nested groups, are skipped by recursion, so stack depth grows
          // with group nesting.
          pos = skipField(nextTag, buffer, pos, limit, result);
        }
        // Fails when the data ran out before the end-group tag, or when the last skip jumped past
        // limit.
        if (pos > limit || nextTag != tag) {
          throw InvalidProtocolBufferException.malformedMessage();
        }
        return pos;
      case 4: // end group
        // A lone end-group tag has no start to match.
        throw InvalidProtocolBufferException.invalidTag();
      case 5: // fixed32
        return pos + 4;
    }
    throw InvalidProtocolBufferException.invalidTag();
  }

  /**
   * Works like skipField but keeps each value in unknownFields under its full tag instead of
   * discarding it.
   */
  public static int readField(final int tag, byte[] data, int position, int limit,
      UnknownFieldSetBuilder unknownFields, ParseResult result)
      throws InvalidProtocolBufferException {
    if (tag >>> 3 == 0) {
      throw InvalidProtocolBufferException.invalidTag();
    }
    switch (tag & 7) {
      case 0: // varint
        position = WireParser.readVarint64(data, position, result);
        unknownFields.addField(tag, result.longValue);
        return position;
      case 1: // fixed64
        // Eight bytes at position are stored as a long before the position advances.
        unknownFields.addField(tag, WireParser.readFixed64(data, position));
        position += 8;
        return position;
      case 2: // length-delimited
        position = WireParser.readVarint32(data, position, result);
        final int length = result.intValue;
        if (length < 0) {
          throw InvalidProtocolBufferException.negativeSize();
        }
        // As in readBytes, the check is against the end of the buffer, not limit.
        if (length > data.length - position) {
          throw InvalidProtocolBufferException.truncatedMessage();
        }
        if (length == 0) {
          unknownFields.addField(tag, ByteStrings.EMPTY);
        } else {
          unknownFields.addField(tag, ByteStrings.copyFrom(data, position, length));
        }
        position += length;
        return position;
      case 3: // start group
        // Field 5 gives start tag 43 and end tag 44; everything between them is collected into a
        // fresh subBuilder.
        final int endtag = (tag & ~7) | 4;
        int lastTag = 0;
        UnknownFieldSetBuilder subBuilder = UnknownFieldSetBuilder.newInstance();
        while (position < limit) {
          position = readVarint32(data, position, result);
          lastTag = result.intValue;
          if (lastTag == endtag) {
            break;
          }

          // Recurse into the nested field with the tag just read.
          position = readField(lastTag, data, position, limit, subBuilder, result);
        }
        if (position > limit || lastTag != endtag) {
          throw InvalidProtocolBufferException.malformedMessage();
        }
        // The whole group is stored as one value under the start-group tag.
        unknownFields.addField(tag, subBuilder);
        return position;
      case 4: // end group
        throw InvalidProtocolBufferException.invalidTag();
      case 5: // fixed32
        // Stored as the int built from four little-endian bytes, then the position advances by
        // four.
        unknownFields.addField(tag, WireParser.readFixed32(data, position));
        position += 4;
        return position;
      default:
        throw InvalidProtocolBufferException.invalidTag();
    }
  }

  /**
   * Little-endian over eight bytes; the 0xFFL mask stops sign extension, so byte FF at pos
   * contributes 255, not -1.
   */
  public static long readFixed64(byte[] buffer, int pos) {
    return
        ((buffer[pos])& 0xFFL)
            | ((buffer[pos + 1] & 0xFFL) << 8)
            | ((buffer[pos + 2] & 0xFFL) << 16)
            | ((buffer[pos + 3] & 0xFFL) << 24)
            | ((buffer[pos + 4] & 0xFFL) << 32)
            | ((buffer[pos + 5] & 0xFFL) << 40)
            | ((buffer[pos + 6] & 0xFFL) << 48)
            | ((buffer[pos + 7] & 0xFFL) << 56);
  }
}
