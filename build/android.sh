#!/usr/bin/env bash
# Puts the Android libraries (AARs) on the class path and makes R with aapt.
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies
# has put every AAR in target/aars.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r

packages=()
res_dirs=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ -f "$dir/classes.jar" ] && [ ! -f "$T/classes/.$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # exit code 11: a jar that holds only META-INF
      [ -f "$jar" ] && { unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    touch "$T/classes/.$name"
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
done

# Every package whose code reads an R: the ones imported, and the packages of
# files that use R unqualified.
while read -r p; do packages+=("$p"); done < <(
  grep -rhoE '^import [A-Za-z0-9_.]+\.R;' src/main/java | sed -E 's/import (.*)\.R;/\1/'
  grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' src/main/java | while read -r f; do
    grep -qE '^import [A-Za-z0-9_.]+\.R;' "$f" || sed -nE 's/^package ([A-Za-z0-9_.]+);/\1/p' "$f"
  done)
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.garvonor.usasports$' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"
