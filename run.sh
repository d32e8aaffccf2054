#!/bin/bash
# Starts the client: builds if needed, serves the web data stand-in on 127.0.0.1 and runs the game stand-in
# pointed at it, in the current folder. Input lines (see README) are read from standard input; arguments that
# start with -D are handed to java. With no display set, the game's window opens under xvfb-run where it is there.
set -e
ROOT="$(cd "$(dirname "$0")" && pwd)"
BUILD="${BUILD_DIR:-$ROOT/target}"
if [ ! -f "$BUILD/classpath.txt" ] || [ -n "$(find "$ROOT/pom.xml" "$ROOT/src/main" "$ROOT/stubs" "$ROOT/example" -newer "$BUILD/classpath.txt" -print -quit)" ]; then
	mvn -B -q -f "$ROOT/pom.xml" -Dbuild.dir="$BUILD" -Dmaven.test.skip=true package dependency:build-classpath \
		-DincludeScope=runtime -Dmdep.outputFile="$BUILD/classpath.txt" < /dev/null >&2
fi
CP="$BUILD/classes:$(cat "$BUILD/classpath.txt")"
JAVA_OPTIONS=() ARGS=()
for arg in "$@"; do
	case "$arg" in -D*) JAVA_OPTIONS+=("$arg") ;; *) ARGS+=("$arg") ;; esac
done
XVFB=()
if [ -z "$DISPLAY" ] && command -v xvfb-run > /dev/null; then XVFB=(xvfb-run -a); fi
exec 3< <(exec java -cp "$CP" WebDataServer "$BUILD/webdata" 0)
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
read -r PORT <&3
"${XVFB[@]}" java -Dorg.apache.logging.log4j.level=INFO -Dclient.resourcepacks="$ROOT/stubs/resourcepacks" \
	-Dclient.web="http://127.0.0.1:$PORT" -Djava.library.path="$BUILD/natives" "${JAVA_OPTIONS[@]}" -cp "$CP" GameClient "${ARGS[@]}"
