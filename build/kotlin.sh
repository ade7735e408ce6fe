#!/usr/bin/env bash
# Compiles the Kotlin sources (before javac, which then sees their classes in target/classes). The
# Kotlin compiler writes to its own folder: given target/classes, which holds the AARs' classes, as
# both output and class path, it fails to resolve their nested types.
set -euo pipefail
cd "$(dirname "$0")/.."
t=${1:-target}
cp="$t/classes:$(tr ':' '\n' < "$t/classpath.txt" | grep -v '\.aar$' | paste -sd:)"
rm -rf "$t/kotlin-classes"
java -Xmx2g -cp "$t/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 1.8 -nowarn -cp "$cp" -d "$t/kotlin-classes" src/main/java stubs/java "$t/generated-sources/r"
cp -r "$t/kotlin-classes/." "$t/classes/"
