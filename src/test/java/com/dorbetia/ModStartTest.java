/*
 * Captures System.err while SinglePlayerGame.loadMod runs, restoring it in finally even if loading
 * throws, and checks the mod's start-up message was printed exactly once.
 */
package com.dorbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import game.SinglePlayerGame;

class ModStartTest {

    @Test
    void loadingTheEntrypointsOfFabricModJsonInitializesTheModOnce() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            SinglePlayerGame.loadMod();
        } finally {
            System.setErr(err);
        }
        // Limit -1 keeps trailing empty pieces, so a message at the very end still counts, and the
        // number of pieces minus one equals the number of occurrences.
        assertEquals(1, log.toString().split("Cartographer's Gift initialized\\.", -1).length - 1, log.toString());
    }
}
