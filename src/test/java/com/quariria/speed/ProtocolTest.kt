package com.quariria.speed

import com.quariria.speed.ble.EbikeProtocol
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class ProtocolTest {

    @Test
    fun framesParseBackToTheirCommandAndValue() {
        val query = EbikeProtocol.parseResponse(EbikeProtocol.queryCommand(EbikeProtocol.CMD_PAS_CHECK))!!
        assertEquals(EbikeProtocol.CMD_PAS_CHECK, query.cmd)
        // A query frame carries no value bytes.
        assertEquals(0, query.value.size)

        // Values at the edges of a byte: 1, 0x7F, which is the highest positive byte, and -1,
        // which is 0xFF.
        val data = byteArrayOf(1, 0x7F, -1)
        val write = EbikeProtocol.parseResponse(EbikeProtocol.writeCommand(EbikeProtocol.CMD_FACTORY_RESET, data))!!
        assertEquals(EbikeProtocol.CMD_FACTORY_RESET, write.cmd)
        assertArrayEquals(data, write.value)

        // Hex text in lower case is accepted; "1a02" gives the bytes 0x1A and 0x02.
        val frame = EbikeProtocol.writeCommandHex(EbikeProtocol.CMD_WHEEL_DIAMETER, "1a02")
        val hex = EbikeProtocol.parseResponse(frame)!!
        assertEquals(EbikeProtocol.CMD_WHEEL_DIAMETER, hex.cmd)
        assertArrayEquals(byteArrayOf(0x1A, 0x02), hex.value)
        assertArrayEquals(frame, hex.raw)
        // Bytes 2 and 3 of the frame must be this fixed pair, so any change in how the command is
        // written into the frame fails here.
        assertEquals("08 C3", frame.copyOfRange(2, 4).joinToString(" ") { "%02X".format(it) })
    }

    @Test
    fun badFramesGiveNull() {
        val frame = EbikeProtocol.writeCommandHex(EbikeProtocol.CMD_SPEED_LIMIT, "0019")
        // Byte 6 is the first payload byte, 0x00 for "0019". Setting it to 0x20 leaves the
        // two-byte sum wrong.
        val broken = frame.copyOf().also { it[6] = 0x20 }
        assertNull(EbikeProtocol.parseResponse(broken))
        // The last byte is cut off.
        assertNull(EbikeProtocol.parseResponse(frame.copyOf(frame.size - 1)))
        // Nine bytes, fewer than the ten that a frame with no payload has.
        assertNull(EbikeProtocol.parseResponse(frame.copyOf(9)))
        // The length byte now says 3, while the payload still has only 2 bytes.
        val longer = frame.copyOf().also { it[5] = 3 }
        assertNull(EbikeProtocol.parseResponse(longer))
    }

    @Test(expected = IllegalArgumentException::class)
    fun textThatIsNotHexIsRefused() {
        EbikeProtocol.writeCommandHex(EbikeProtocol.CMD_SPEED_LIMIT, "2g")
    }

    @Test
    fun uuidsAreValidAndTheFourthIsTheCccd() {
        // UUID.fromString throws on text that is not a UUID, so the mapping checks all four
        // strings; the set size then checks that they differ.
        val uuids = listOf(EbikeProtocol.SERVICE_UUID, EbikeProtocol.WRITE_UUID, EbikeProtocol.NOTIFY_UUID, EbikeProtocol.CCCD_UUID)
            .map { UUID.fromString(it) }
        assertEquals(4, uuids.toSet().size)
        // The fourth must be the standard Client Characteristic Configuration Descriptor, 0x2902
        // on the Bluetooth base UUID.
        assertEquals(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), uuids[3])
    }
}
