// Stands in for the maker's library class com.talrivex.utility.log.LoggerFactory, written for this
// project from its callers: log4j 1.2 loggers configured once from conf/log4j.properties.
package com.talrivex.utility.log;

import java.io.File;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * Hands out log4j loggers. The first call configures log4j from conf/log4j.properties (watched
 * for changes); without that file, log4j's own configuration or a console default is used.
 */
public class LoggerFactory {

    /** The log4j configuration file, relative to the working directory. */
    public static final String CONFIG_FILE = "conf/log4j.properties";

    private static boolean configured = false;

    /**
     * Returns the logger of the given name, configuring log4j first if needed.
     */
    public static synchronized Logger getLogger(String name) {
        if (!configured) {
            configured = true;
            if (new File(CONFIG_FILE).isFile()) {
                PropertyConfigurator.configureAndWatch(CONFIG_FILE, 60000);
            } else if (!LogManager.getRootLogger().getAllAppenders().hasMoreElements()) {
                BasicConfigurator.configure();
            }
        }
        return Logger.getLogger(name);
    }
}
