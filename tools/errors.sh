#!/usr/bin/env bash
# Compiles the whole tree (or the files given) outside the build list and counts javac errors per file.
# Run `mvn -q -DskipTests compile` once first (it unpacks the AARs and makes R).
# Usage: tools/errors.sh [file-or-dir ...]   -> target/errors.txt (full log), summary on stdout
set -uo pipefail
root="$(cd "$(dirname "$0")/.." && pwd)"
cd "$root"
cp_file=target/classpath.txt
if [ ! -s "$cp_file" ] || [ pom.xml -nt "$cp_file" ]; then
  mvn -q -B dependency:build-classpath -Dmdep.outputFile="$cp_file" -Dmdep.includeScope=test >/dev/null
fi
cp="target/classes-deps:$(cat "$cp_file")"
# library classes only (AAR classes unpacked by prepare.sh), without the project's own
if [ ! -d target/classes-deps ]; then
  mkdir -p target/classes-deps
  (cd target/classes && tar cf - --exclude='com/torritra' --exclude='io/realm' . ) | (cd target/classes-deps && tar xf -)
fi
# classes that kotlinc made from the .kt files (mvn compile runs it), so the Java that calls them resolves
rm -rf target/kt-classes; mkdir -p target/kt-classes
for kt in $(find src/main/java -name '*.kt'); do
  rel="${kt#src/main/java/}"; rel="${rel%.kt}"
  for c in target/classes/"$rel".class target/classes/"$rel"\$*.class; do
    [ -f "$c" ] && { mkdir -p "target/kt-classes/$(dirname "$rel")"; cp "$c" "target/kt-classes/$(dirname "$rel")/"; }
  done
done
cp="target/kt-classes:$cp"
list=$(mktemp)
if [ $# -gt 0 ]; then
  find "$@" -name '*.java' > "$list"
else
  find src/main/java stubs -name '*.java' 2>/dev/null \
    | grep -v -E '^src/main/java/io/realm/(.*RealmProxy\.java|(a3|c2|c5|e3|e4|e5|g1|g4|g5|i4|k1|k4|l3|o2|o4|o5|q1|q2|q4|r3|s1|s4|s5|t3|u2|v3|w1|w2|w4|w5|x3|y0|y2|s|n_2|u0|RealmDoubleList|o|t|p|u|s0|t0|o0|y|x0|w|w0|RealmMigration)\.java)$' \
    | grep -v -E '^src/main/java/com/belrozo/' > "$list"
  find target/generated-sources/r -name '*.java' >> "$list"
fi
out=$(mktemp -d)
javac -nowarn -XDshould-stop.ifError=FLOW -encoding UTF-8 --release 17 -Xmaxerrs 1000000 -proc:none -d "$out" -cp "$cp" @"$list" > target/errors.txt 2>&1
rm -rf "$out" "$list"
echo "errors: $(grep -c ': error:' target/errors.txt)"
grep ': error:' target/errors.txt | cut -d: -f1 | sort | uniq -c | sort -rn | head -${TOP:-40}
