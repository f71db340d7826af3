#!/bin/bash
# Starts the alarm service: the hosts (scripts/hosts.sh), then compiles and runs AlmServMain from
# the project root, which reads conf/config.xml. Arguments are passed on to AlmServMain.
set -e
cd "$(dirname "$0")/.."
source scripts/hosts.sh
mvn -B -q compile
# the alarm agent stand-in (stubs/com/talrivex/agent/standin), under the agent names clients give
pgrep -f agent.standin.SyncAlarmAgent >/dev/null || setsid nohup java -cp "target/classes:$(cat "$CP_FILE")" \
    -DOAIAddr=127.0.0.1 -DORBInitRef.NameService=corbaloc::127.0.0.1:$NS_PORT/NameService \
    com.talrivex.agent.standin.SyncAlarmAgent Switch TransSystemLucentLucent1-4Agent >> "$VAR/log/agent.log" 2>&1 &
exec java -cp "target/classes:$(cat "$CP_FILE")" \
    -DOAIAddr=127.0.0.1 -DORBInitRef.NameService=corbaloc::127.0.0.1:$NS_PORT/NameService \
    -DORBInitRef.NotificationService=corbaloc::127.0.0.1:$NOTIFY_PORT/NotificationService \
    com.talrivex.almsvc.AlmServMain "$@"
