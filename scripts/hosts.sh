#!/bin/bash
# Starts what the alarm service needs and is not already running: MariaDB (own data directory,
# schema and seeds loaded), the JacORB naming service and the JacORB notification service.
# Idempotent. Data, logs and pid files live in $ALMSVC_VAR (default .run/, git-ignored). The
# database is dropped and reloaded whenever src/main/sql/*.sql change. start.sh sources this file
# for the ports and the classpath.
set -e
cd "$(dirname "${BASH_SOURCE[0]}")/.."
VAR=${ALMSVC_VAR:-$PWD/.run}
DB_PORT=3306 NS_PORT=5555 NOTIFY_PORT=14100
CP_FILE=$VAR/classpath.txt
mkdir -p "$VAR/log"

up() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_up() {
    for i in $(seq 60); do up "$1" && return 0; sleep 1; done
    echo "nothing listens on 127.0.0.1:$1, see $VAR/log/$2.log" >&2; exit 1
}

# MariaDB, with the settings the schema needs (src/main/sql/schema-mariadb.sql)
cat > "$VAR/my.cnf" <<EOF
[mariadbd]
datadir=$VAR/db
socket=$VAR/mariadb.sock
pid-file=$VAR/mariadb.pid
port=$DB_PORT
bind-address=127.0.0.1
skip-name-resolve
lower_case_table_names=1
character-set-server=utf8mb4
collation-server=utf8mb4_general_ci
sql_mode=ERROR_FOR_DIVISION_BY_ZERO,NO_ENGINE_SUBSTITUTION,NO_BACKSLASH_ESCAPES
default-time-zone=+08:00
[client]
socket=$VAR/mariadb.sock
default-character-set=utf8mb4
EOF
if ! up $DB_PORT; then
    command -v mariadbd >/dev/null || { apt-get update && apt-get install -y mariadb-server; }
    [ -d "$VAR/db/mysql" ] || mariadb-install-db --defaults-file="$VAR/my.cnf" --user=root \
        > "$VAR/log/mariadb-install.log" 2>&1
    setsid nohup mariadbd --defaults-file="$VAR/my.cnf" --user=root >> "$VAR/log/mariadb.log" 2>&1 &
    wait_up $DB_PORT mariadb
fi
SUM=$(cat src/main/sql/schema-mariadb.sql src/main/sql/seed-mariadb.sql | md5sum)
if [ "$(cat "$VAR/db/almsvc.loaded" 2>/dev/null)" != "$SUM" ]; then
    SQL="mariadb --defaults-file=$VAR/my.cnf"
    $SQL -e "DROP DATABASE IF EXISTS almsvc; CREATE DATABASE almsvc;
        CREATE USER IF NOT EXISTS almsvc@'%' IDENTIFIED BY 'almsvc'; GRANT ALL ON almsvc.* TO almsvc@'%';"
    $SQL almsvc < src/main/sql/schema-mariadb.sql
    $SQL almsvc < src/main/sql/seed-mariadb.sql
    echo "$SUM" > "$VAR/db/almsvc.loaded"
fi

# JacORB naming and notification services, from the Maven classpath
[ "$CP_FILE" -nt pom.xml ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile="$CP_FILE" \
    > "$VAR/log/classpath.log" 2>&1 || { cat "$VAR/log/classpath.log"; exit 1; }
JAVA="java -cp $(cat "$CP_FILE") -DOAIAddr=127.0.0.1"
if ! up $NS_PORT; then
    setsid nohup $JAVA -DOAPort=$NS_PORT -Djacorb.naming.db_dir="$VAR" \
        org.jacorb.naming.NameServer >> "$VAR/log/naming.log" 2>&1 &
    wait_up $NS_PORT naming
fi
if ! up $NOTIFY_PORT; then
    setsid nohup $JAVA -DORBInitRef.NameService=corbaloc::127.0.0.1:$NS_PORT/NameService \
        org.jacorb.notification.ConsoleMain -port $NOTIFY_PORT -registerName NotificationService \
        >> "$VAR/log/notification.log" 2>&1 &
    wait_up $NOTIFY_PORT notification
fi
