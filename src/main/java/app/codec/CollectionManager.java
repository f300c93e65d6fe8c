/*
 * Holds the collector's shared settings in static fields of e_2 and turns them into an upload
 * request, binary buffers and stored cell entries. The constructor must run first: it fills e_2
 * and may replace SdkCore.httpAdapter, and uploadCollectData and buildBasicInfo later read those
 * same fields. buildBasicInfo and encodeRecords both reset and reuse the single BuilderSlot in
 * Builders.shared, so calls to them must not overlap. saveCells passes cell records on to
 * CellRepository while holding a lock on the CellStore class.
 */
package app.codec;

import android.util.Base64;

import com.tencent.bugly.proguard.e_2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public final class CollectionManager {

    /**
     * A null sign or appKey leaves the earlier e_2 value in place, so building a second instance
     * with nulls keeps the previous settings. The other e_2 fields and their values are
     * overwritten on every construction.
     */
    public CollectionManager(String sign, String appKey, HttpAdapter httpAdapter) {
        e_2.i = 4;
        if (appKey != null) {
            e_2.m = appKey;
        }
        e_2.j = "6.1.0";
        if (sign != null) {
            e_2.l = sign;
        }
        e_2.k = "YOUR_SDK_SECRET";
        if (httpAdapter != null) {
            SdkCore.httpAdapter = httpAdapter;
        }
    }

    /**
     * Double-checked lazy creation: the outer null test skips the lock once the factory exists,
     * and the inner test under RecordFactory.LOCK stops two threads from both creating it.
     */
    public static Record getInstance(RecordFactory.Source source) {
        if (RecordFactory.instance == null) {
            synchronized (RecordFactory.LOCK) {
                if (RecordFactory.instance == null) {
                    RecordFactory.instance = new RecordFactory();
                }
            }
        }
        return RecordFactory.instance.create(source);
    }

    /**
     * Returns true only when the POST completes and the response body, read as UTF-8, is exactly
     * the text "true". Null data, any thrown exception or any other body gives false.
     */
    public static boolean uploadCollectData(byte[] data) {
        if (data != null) {
            try {
                HashMap headers = new HashMap();
                headers.put("Content-Type", "application/octet-stream");
                // The source header is "lc_" followed by e_2.i as an int, so i = 4 from the
                // constructor gives "lc_4". Flag 2 is Base64.NO_WRAP, which keeps a line break out
                // of the header value.
                headers.put("aps_c_src", Base64.encodeToString(("lc_" + ((int) e_2.i)).getBytes(), 2));
                StringBuilder sb = new StringBuilder();
                sb.append(e_2.j);
                sb.append("*");
                sb.append(e_2.m);
                // The key header joins e_2.j and e_2.m with "*". With j = "6.1.0" and m = "abc",
                // the encoded text is "6.1.0*abc".
                headers.put("aps_c_key", Base64.encodeToString(sb.toString().getBytes(), 2));
                String url = "https://" + "cgicol.amap.com/collection/collectData?src=baseCol&ver=v74&";
                // If the constructor stored an adapter of another class, this cast throws
                // ClassCastException. A null adapter fails at getClass. The outer catch turns both
                // cases into false.
                DefaultHttpAdapter adapter = (DefaultHttpAdapter) SdkCore.httpAdapter;
                adapter.getClass();
                byte[] responseData = null;
                HttpResult result;
                try {
                    PostRequest request = new PostRequest();
                    request.headers = headers;
                    request.url = url;
                    request.body = data;
                    HttpExecutor.init();
                    HttpResponse response = HttpExecutor.execute(request);
                    result = new HttpResult();
                    result.data = response.data;
                    // The code is set to 200 whenever execute returns. The check below therefore
                    // only tells a thrown request (result null) apart from a completed one.
                    result.code = 200;
                } catch (Throwable ignored) {
                    result = null;
                }
                if (result != null && result.code == 200) {
                    responseData = result.data;
                }
                if (responseData != null && "true".equals(new String(responseData, StandardCharsets.UTF_8))) {
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }

    /**
     * Each string is written to the builder first, and its returned offset is passed to
     * createBasicInfo. e_2.u goes in as a number through CellRecord.toLong, and e_2.t is narrowed
     * to a byte. result is assigned last, so any exception returns null.
     */
    public static byte[] buildBasicInfo() {
        BuilderSlot slot = Builders.shared;
        slot.builder.init(slot.buffer);
        byte[] result = null;
        try {
            int mOffset = slot.builder.createString(e_2.m);
            int jOffset = slot.builder.createString(e_2.j);
            int pOffset = slot.builder.createString(e_2.p);
            int oOffset = slot.builder.createString(e_2.o);
            int nOffset = slot.builder.createString(e_2.n);
            int qOffset = slot.builder.createString(e_2.q);
            long uValue = CellRecord.toLong(e_2.u);
            int sOffset = slot.builder.createString(e_2.s);
            int rOffset = slot.builder.createString(e_2.r);
            int kOffset = slot.builder.createString(e_2.k);
            int lOffset = slot.builder.createString(e_2.l);
            int root = RecordSchema.createBasicInfo(slot.builder, e_2.i, mOffset, jOffset, (byte) e_2.t, pOffset,
                    oOffset, nOffset, qOffset, uValue, sOffset, rOffset, kOffset, lOffset);
            slot.builder.finish(root);
            result = slot.builder.toByteArray();
            return result;
        } catch (Exception ignored) {
            return result;
        }
    }

    /**
     * Writes the payload bytes, then a data vector and a two-field table for each record, then a
     * vector of the record offsets, then the optional extra bytes, and last a three-field root
     * table. Returns null when records is empty, payload is null, or any step throws.
     */
    public static byte[] encodeRecords(byte[] payload, byte[] extra, ArrayList records) {
        BuilderSlot slot = Builders.shared;
        BufferBuilder builder = slot.builder;
        try {
            int size = records.size();
            if (size <= 0 || payload == null) {
                return null;
            }
            slot.builder.init(slot.buffer);
            int payloadMarker = PayloadSchema.marker;
            // Bytes are put from the last index down to the first. Every vector in this method,
            // including the record offset vector, follows this same reversed order.
            builder.startVector(1, payload.length, 1);
            for (int i = payload.length - 1; i >= 0; i--) {
                builder.putByte(payload[i]);
            }
            int payloadOffset = builder.endVector();
            int[] recordOffsets = new int[size];
            for (int i = 0; i < size; i++) {
                Record record = (Record) records.get(i);
                byte[] recordData = record.data;
                int recordMarker = RecordSchema.marker;
                builder.startVector(1, recordData.length, 1);
                for (int j = recordData.length - 1; j >= 0; j--) {
                    builder.putByte(recordData[j]);
                }
                int dataOffset = builder.endVector();
                byte type = (byte) record.type;
                // In each record table, field 1 holds the data vector offset and field 0 the type
                // byte. The byte cast truncates a type outside -128..127, so 300 is stored as 44.
                builder.startTable(2);
                builder.addOffsetField(1, dataOffset);
                builder.addByteField(type, 0);
                recordOffsets[i] = builder.endTable();
            }
            builder.startVector(4, size, 4);
            for (int i2 = size - 1; i2 >= 0; i2--) {
                builder.addOffset(recordOffsets[i2]);
            }
            int recordsOffset = builder.endVector();
            int extraOffset;
            // When extra is null, field 1 of the root table gets 0 instead of a vector offset.
            if (extra != null) {
                builder.startVector(1, extra.length, 1);
                for (int i = extra.length - 1; i >= 0; i--) {
                    builder.putByte(extra[i]);
                }
                extraOffset = builder.endVector();
            } else {
                extraOffset = 0;
            }
            builder.startTable(3);
            builder.addOffsetField(2, recordsOffset);
            builder.addOffsetField(1, extraOffset);
            builder.addOffsetField(0, payloadOffset);
            builder.finish(builder.endTable());
            return builder.toByteArray();
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Locking on the CellStore class keeps concurrent saves, and any other code that locks that
     * class, from interleaving. A null or empty list writes nothing. Otherwise each CellRecord
     * becomes a key/value Entry, and all entries go to saveAll in one batch.
     */
    public static void saveCells(ArrayList cells) {
        synchronized (CellStore.class) {
            if (cells != null && !cells.isEmpty()) {
                ArrayList entries = new ArrayList(cells.size());
                for (CellRecord cell : (ArrayList<CellRecord>) cells) {
                    entries.add(new CellStore.Entry(cell.key, cell.value));
                }
                CellRepository.getInstance().saveAll(entries);
            }
        }
    }
}
