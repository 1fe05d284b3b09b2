package app.plugin.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import common.SqlQuery;
import dbconfig.DbConfig;
import migration.MigrationTable;
import room.WorkDbDelegate;
import sqlite.SqliteDb;

@RunWith(RobolectricTestRunner.class)
public class TaggedHolderTest {

    @Test
    public void decodeAddressUsesModesAndCaches() {
        TaggedHolder cache = new TaggedHolder((short) 4, (short) 1);
        // Mode 0: absolute varint 5, stored in near slot 0 and same slot 5.
        assertEquals(5, cache.decodeAddress(10, (short) 0, ByteBuffer.wrap(new byte[] {5})));
        // Mode 2: near slot 0 (5) plus 3.
        assertEquals(8, cache.decodeAddress(10, (short) 2, ByteBuffer.wrap(new byte[] {3})));
        // Mode 6 (the same mode): byte 5 indexes the same cache.
        assertEquals(5, cache.decodeAddress(10, (short) 6, ByteBuffer.wrap(new byte[] {5})));
        // A truncated varint asks for more input and leaves the position alone.
        ByteBuffer partial = ByteBuffer.wrap(new byte[] {(byte) 0x81});
        assertEquals(-2, cache.decodeAddress(10, (short) 0, partial));
        assertEquals(0, partial.position());
        // An address at or past here_address is refused.
        assertThrows(IllegalArgumentException.class, () -> cache.decodeAddress(10, (short) 0, ByteBuffer.wrap(new byte[] {10})));
    }

    @Test
    public void lanesCountUnassignedItemsAsAnyLane() {
        TaggedHolder lanes = new TaggedHolder(14, (byte) 0);
        lanes.add(3, 1);
        lanes.add(4, 2);
        assertEquals(1, lanes.getLane(3));
        assertEquals(-1, lanes.getLane(2));
        assertEquals(3, lanes.findPreviousItemIndex(5, 1));
        assertEquals(2, lanes.findPreviousItemIndex(3, 0));
    }

    @Test
    public void mapBuilderRejectsDuplicateKeys() {
        TaggedHolder builder = new TaggedHolder(1);
        builder.put("a", 1);
        builder.put("b", 2);
        Map<?, ?> map = builder.build(true);
        assertEquals(2, map.get("b"));
        builder.put("a", 3);
        assertThrows(IllegalArgumentException.class, () -> builder.build(true));
    }

    @Test
    public void migrationTakesTheLongestStepsAndWritesTheIdentity() {
        List<String> ran = new ArrayList<>();
        MigrationTable table = new MigrationTable();
        table.add(1, 2, (steps.MigrationStep) db -> ran.add("1-2"));
        table.add(1, 3, (steps.MigrationStep) db -> ran.add("1-3"));
        table.add(3, 4, (steps.MigrationStep) db -> {
            ran.add("3-4");
            WorkDbDelegate.createAllTables(db);
        });
        SqliteDb db = new SqliteDb(SQLiteDatabase.create(null));
        TaggedHolder helper = new TaggedHolder(new DbConfig(table, false, true, null), new WorkDbDelegate(new WorkDatabase_Impl()));
        helper.onMigrate(db, 1, 4);
        assertEquals(List.of("1-3", "3-4"), ran);
        try (Cursor cursor = db.query(new SqlQuery("SELECT identity_hash FROM room_master_table WHERE id = 42", 3))) {
            cursor.moveToFirst();
            assertEquals("5181942b9ebc31ce68dacb56c16fd79f", cursor.getString(0));
        }
        // No step down from 4, and migration is required: the open fails.
        assertThrows(IllegalStateException.class, () -> helper.onMigrate(db, 4, 2));
    }

    @Test
    public void logTagLimitAndPrefix() {
        assertThrows(IllegalArgumentException.class, () -> new TaggedHolder("ABCDEFGHIJKLMNOPQRSTUVWX", new String[0]));
        TaggedHolder logger = new TaggedHolder("Tag", new String[] {"a", "b"});
        assertEquals("[a,b] x=1", logger.format("x=%d", 1));
    }
}
