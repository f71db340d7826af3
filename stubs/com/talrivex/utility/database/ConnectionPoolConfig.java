// Stands in for the maker's library class com.talrivex.utility.database.ConnectionPoolConfig,
// written for this project from its callers: the settings of a commons-dbcp 1.4 pool.
package com.talrivex.utility.database;

/**
 * Pool settings. The defaults are those of commons-pool 1.6's GenericObjectPool;
 * whenExhaustedAction takes its WHEN_EXHAUSTED_* values (0 fail, 1 block, 2 grow).
 */
public class ConnectionPoolConfig {

    /** The shared settings; callers change them in place. */
    public static final ConnectionPoolConfig DEFAULT = new ConnectionPoolConfig();

    private int maxActive = 8;

    private int maxIdle = 8;

    private int minIdle = 0;

    private long maxWait = -1L;

    private byte whenExhaustedAction = 1;

    private boolean testOnBorrow = false;

    private boolean testOnReturn = false;

    private boolean testWhileIdle = false;

    private long timeBetweenEvictionRunsMillis = -1L;

    private long minEvictableIdleTimeMillis = 1800000L;

    private int numTestsPerEvictionRun = 3;

    private String validationQuery = null;

    private boolean defaultAutoCommit = true;

    private boolean defaultReadOnly = false;

    public int getMaxActive() {
        return maxActive;
    }

    public void setMaxActive(int maxActive) {
        this.maxActive = maxActive;
    }

    public int getMaxIdle() {
        return maxIdle;
    }

    public void setMaxIdle(int maxIdle) {
        this.maxIdle = maxIdle;
    }

    public int getMinIdle() {
        return minIdle;
    }

    public void setMinIdle(int minIdle) {
        this.minIdle = minIdle;
    }

    public long getMaxWait() {
        return maxWait;
    }

    public void setMaxWait(long maxWait) {
        this.maxWait = maxWait;
    }

    public byte getWhenExhaustedAction() {
        return whenExhaustedAction;
    }

    public void setWhenExhaustedAction(byte whenExhaustedAction) {
        this.whenExhaustedAction = whenExhaustedAction;
    }

    public boolean getTestOnBorrow() {
        return testOnBorrow;
    }

    public void setTestOnBorrow(boolean testOnBorrow) {
        this.testOnBorrow = testOnBorrow;
    }

    public boolean getTestOnReturn() {
        return testOnReturn;
    }

    public void setTestOnReturn(boolean testOnReturn) {
        this.testOnReturn = testOnReturn;
    }

    public boolean getTestWhileIdle() {
        return testWhileIdle;
    }

    /** Sets testWhileIdle (the name is spelled as the callers spell it). */
    public void setTestWhildIdle(boolean testWhileIdle) {
        this.testWhileIdle = testWhileIdle;
    }

    public long getTimeBetweenEvictionRunsMillis() {
        return timeBetweenEvictionRunsMillis;
    }

    public void setTimeBetweenEvictionRunsMillis(long millis) {
        this.timeBetweenEvictionRunsMillis = millis;
    }

    public long getMinEvictableIdleTimeMillis() {
        return minEvictableIdleTimeMillis;
    }

    public void setMinEvictableIdleTimeMillis(long millis) {
        this.minEvictableIdleTimeMillis = millis;
    }

    public int getNumTestsPerEvictionRun() {
        return numTestsPerEvictionRun;
    }

    public String getValidationQuery() {
        return validationQuery;
    }

    public void setValidationQuery(String validationQuery) {
        this.validationQuery = validationQuery;
    }

    public boolean getDefaultAutoCommit() {
        return defaultAutoCommit;
    }

    public void setDefaultAutoCommit(boolean defaultAutoCommit) {
        this.defaultAutoCommit = defaultAutoCommit;
    }

    public boolean getDefaultReadOnly() {
        return defaultReadOnly;
    }

    public void setDefaultReadOnly(boolean defaultReadOnly) {
        this.defaultReadOnly = defaultReadOnly;
    }
}
