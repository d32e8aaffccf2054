#!/bin/bash
# Starts the client: builds if needed, serves the web data stand-in on 127.0.0.1 and runs the game stand-in
# pointed at it. Input lines (see README) are read from standard input.
set -e
cd "$(dirname "$0")"
if [ ! -f target/classpath.txt ] || [ -n "$(find pom.xml src/main stubs example -newer target/classpath.txt -print -quit)" ]; then
	mvn -B -q -DskipTests package dependency:build-classpath -Dmdep.outputFile=target/classpath.txt < /dev/null >&2
fi
CP="target/classes:$(cat target/classpath.txt)"
exec 3< <(exec java -cp "$CP" WebDataServer target/webdata 0)
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
read -r PORT <&3
java -Dorg.apache.logging.log4j.level=INFO -Dclient.web="http://127.0.0.1:$PORT" -cp "$CP" GameClient "$@"
