/*
 * Expects an empty reply to the brand query (transaction 0) and the marker text for transaction 1.
 * It then expects the marker on garvonex:route at login, in that order.
 */
package dev.garvonex.router;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ExampleClientTest {
    @Test
    public void answersTheProbeAndSendsTheMarkerAtLogin() throws Exception {
        assertEquals("[ServerboundCustomQueryPacket[transactionId=0, data=null], "
                + "ServerboundCustomQueryPacket[transactionId=1, data=i use the modpack], "
                + "ServerboundCustomPayloadPacket[identifier=garvonex:route, data=i use the modpack]]",
                ExampleClient.run("minecraft:brand", "garvonex:route_login").toString());
    }
}
