// Stands in for the maker's library class com.talrivex.utility.database.ConnPoolManager, written
// for this project from its callers: named commons-dbcp 1.4 pools behind the PoolingDriver.
package com.talrivex.utility.database;

import com.talrivex.utility.log.LoggerFactory;

import java.sql.DriverManager;

import org.apache.commons.dbcp.DriverManagerConnectionFactory;
import org.apache.commons.dbcp.PoolableConnectionFactory;
import org.apache.commons.dbcp.PoolingDriver;
import org.apache.commons.pool.ObjectPool;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.log4j.Logger;

/**
 * Creates and closes connection pools that are reached through the JDBC URL
 * "jdbc:apache:commons:dbcp:" + pool name.
 */
public class ConnPoolManager {

    private static final String POOL_URL = "jdbc:apache:commons:dbcp:";

    private static Logger logger = LoggerFactory.getLogger(ConnPoolManager.class.getName());

    /**
     * Returns the pool registered under poolName, creating and registering it first if needed.
     * Returns null, after logging, if the pool cannot be set up.
     */
    public synchronized ObjectPool getPureConnPool(String poolName, DestinationDBParameter db,
            ConnectionPoolConfig cfg) {
        try {
            PoolingDriver driver = driver();
            for (String name : driver.getPoolNames()) {
                if (name.equals(poolName)) {
                    return driver.getConnectionPool(poolName);
                }
            }
            Class.forName(db.getDriverClassName());
            GenericObjectPool pool = new GenericObjectPool(null, cfg.getMaxActive(),
                    cfg.getWhenExhaustedAction(), cfg.getMaxWait(), cfg.getMaxIdle(),
                    cfg.getMinIdle(), cfg.getTestOnBorrow(), cfg.getTestOnReturn(),
                    cfg.getTimeBetweenEvictionRunsMillis(), cfg.getNumTestsPerEvictionRun(),
                    cfg.getMinEvictableIdleTimeMillis(), cfg.getTestWhileIdle());
            // The factory installs itself into the pool.
            new PoolableConnectionFactory(new DriverManagerConnectionFactory(db.getUrl(),
                    db.getUser(), db.getPassword()), pool, null, cfg.getValidationQuery(),
                    cfg.getDefaultReadOnly(), cfg.getDefaultAutoCommit());
            driver.registerPool(poolName, pool);
            return pool;
        } catch (Exception ex) {
            logger.error("cannot create connection pool " + poolName, ex);
            return null;
        }
    }

    /**
     * Closes the pool registered under poolName and forgets it.
     */
    public synchronized void destroyPureConnPool(String poolName) {
        try {
            driver().closePool(poolName);
        } catch (Exception ex) {
            logger.error("cannot close connection pool " + poolName, ex);
        }
    }

    private static PoolingDriver driver() throws Exception {
        Class.forName("org.apache.commons.dbcp.PoolingDriver");
        return (PoolingDriver) DriverManager.getDriver(POOL_URL);
    }
}
