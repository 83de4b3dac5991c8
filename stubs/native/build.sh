#!/usr/bin/env bash
# Builds the native library stand-in (stubs/native/ExpedienteUnico.c) into OUTDIR/libExpedienteUnico.so.
#   usage: bash stubs/native/build.sh OUTDIR
# Rebuilds only when the .so is missing or older than the .c file (or this script).
# JNI headers: $JAVA_HOME/include, else derived from `readlink -f $(which javac)`, else /usr/lib/jvm/*.
# Compiler: $CC if set, else gcc. No architecture-specific flags (x86_64 and arm64 alike).
set -euo pipefail

if [ $# -ne 1 ] || [ -z "$1" ]; then
    echo "usage: $0 OUTDIR" >&2
    exit 2
fi

here="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
src="$here/ExpedienteUnico.c"
out_dir="$1"
out="$out_dir/libExpedienteUnico.so"

if [ -f "$out" ] && [ "$out" -nt "$src" ] && [ "$out" -nt "${BASH_SOURCE[0]}" ]; then
    echo "native stand-in up to date: $out"
    exit 0
fi

# Locate a JDK home that has include/jni.h.
find_jdk() {
    local cand
    if [ -n "${JAVA_HOME:-}" ] && [ -f "$JAVA_HOME/include/jni.h" ]; then
        echo "$JAVA_HOME"; return 0
    fi
    if command -v javac >/dev/null 2>&1; then
        cand="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
        if [ -f "$cand/include/jni.h" ]; then echo "$cand"; return 0; fi
    fi
    for cand in /usr/lib/jvm/*; do
        if [ -f "$cand/include/jni.h" ]; then echo "$cand"; return 0; fi
    done
    return 1
}

if ! jdk="$(find_jdk)"; then
    echo "build.sh: no JDK with include/jni.h found (set JAVA_HOME to a JDK)" >&2
    exit 1
fi

cc="${CC:-gcc}"
mkdir -p "$out_dir"
tmp="$out.tmp.$$"
"$cc" -shared -fPIC -O2 -std=c99 -Wall -Wextra \
    -I"$jdk/include" -I"$jdk/include/linux" \
    -o "$tmp" "$src"
mv -f "$tmp" "$out"
echo "built native stand-in: $out (JDK headers from $jdk)"
