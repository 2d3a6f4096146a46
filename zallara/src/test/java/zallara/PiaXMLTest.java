/*
 * Decodes a base64 file written with CRLF line breaks and checks that the output file holds
 * exactly the expected twelve bytes.
 */
package zallara;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class PiaXMLTest {

    @Test
    public void decodeEscribeLosBytesOriginales() throws Exception {
        File origen = File.createTempFile("pdf", ".b64");
        File destino = File.createTempFile("pdf", ".pdf");
        // The line breaks must be skipped during decoding. The final byte 0xff shows that bytes
        // above 127 are written unchanged.
        Files.write(origen.toPath(), "JVBERi0xLjQK\r\nAAH/\r\n".getBytes("US-ASCII"));

        PiaXML.decode(origen.getPath(), destino.getPath());

        assertArrayEquals(new byte[]{'%', 'P', 'D', 'F', '-', '1', '.', '4', '\n', 0, 1, (byte) 0xff},
                Files.readAllBytes(destino.toPath()));
        origen.delete();
        destino.delete();
    }
}
