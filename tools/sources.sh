#!/bin/sh
# Lays the sources named in the lists (tools/sources/*.txt, or those given in $2) into $1/src as links, each under its
# package path (the part after src/main/java/, stubs/java/ or stubs/server/java/), so Kotlin finds the Java classes;
# the tests named there (src/test/java/...) go to $1/test-src the same way.
set -e
b=$1; lists=${2:-$(ls tools/sources/*.txt)}
rm -rf "$b/src" "$b/test-src"; mkdir -p "$b/src" "$b/test-src"
for l in $lists; do
  grep -v '^\s*#' "$l" | grep -v '^\s*$' | grep -v '^!' | while read p; do
    d=src; case "$p" in src/test/java*) d=test-src;; esac
    rel=$(echo "$p" | sed -E 's#^(src/main/java|src/test/java|stubs/java|stubs/server/java)/?##')
    if [ -d "$p" ]; then mkdir -p "$b/$d/$rel"; cp -rsf "$(pwd)/$p/." "$b/$d/$rel/"
    else mkdir -p "$b/$d/$(dirname "$rel")"; ln -sf "$(pwd)/$p" "$b/$d/$rel"; fi
  done
done
# a line '!path' leaves that file or folder out again
cat $lists | sed -n 's/^!//p' | while read p; do
  d=src; case "$p" in src/test/java*) d=test-src;; esac
  rm -rf "$b/$d/$(echo "$p" | sed -E 's#^(src/main/java|src/test/java|stubs/java|stubs/server/java)/?##')"
done
