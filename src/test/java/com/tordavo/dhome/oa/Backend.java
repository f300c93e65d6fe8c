package com.tordavo.dhome.oa;

import java.io.File;

import oa.server.Server;

/** Starts the backend's stand-in afresh (seeded state) on this machine's port 443. */
final class Backend {
    static void start() throws Exception {
        Server.start(443, new File(System.getProperty("oa.server.keystore")), "changeit");
    }
}
