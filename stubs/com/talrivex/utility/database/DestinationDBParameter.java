// Stands in for the maker's library class com.talrivex.utility.database.DestinationDBParameter,
// written for this project from its callers: the JDBC driver, URL and login of a pool.
package com.talrivex.utility.database;

/**
 * Where a connection pool connects to.
 */
public class DestinationDBParameter {

    private String driverClassName;

    private String url;

    private String user;

    private String password;

    public String getDriverClassName() {
        return driverClassName;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
