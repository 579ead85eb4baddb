package unnamed

// One frame from the bike: its command id, its payload, and the whole frame as received.
class ParsedResponse(val cmd: Int, val value: ByteArray, val raw: ByteArray)
