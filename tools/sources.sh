#!/bin/sh
# Lays the sources named in the lists (tools/sources/*.txt, or those given in $2) into $1/src as links, each under its
# package path (the part after src/main/java/, stubs/java/ or stubs/server/java/), so Kotlin finds the Java classes;
# the tests named there (src/test/java/...) go to $1/test-src the same way.
set -e
b=$1; lists=${2:-$(ls tools/sources/*.txt)}
# where a listed path goes in the build folder
dest() {
  d=src; case "$1" in src/test/java*) d=test-src;; esac
  echo "$b/$d/$(echo "$1" | sed -E 's#^(src/main/java|src/test/java|stubs/java|stubs/server/java)/?##')"
}
rm -rf "$b/src" "$b/test-src"; mkdir -p "$b/src" "$b/test-src"
for l in $lists; do
  grep -v '^\s*#' "$l" | grep -v '^\s*$' | grep -v '^!' | while read p; do
    t=$(dest "$p")
    if [ -d "$p" ]; then mkdir -p "$t"; cp -rsf "$(pwd)/$p/." "$t/"
    else mkdir -p "$(dirname "$t")"; ln -sf "$(pwd)/$p" "$t"; fi
  done
done
# a line '!path' leaves that file or folder out again
cat $lists | sed -n 's/^!//p' | while read p; do rm -rf "$(dest "$p")"; done
