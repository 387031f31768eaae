#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the libraries' aar classes on the classpath, compiles the
# app's res/ with every library's res/ through Debian's aapt (R for each package, and the resources
# file that Robolectric loads), and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"

res=() pkgs=()
for f in "$t"/aars/*.aar "$t"/test-aars/*.aar; do
  [ -e "$f" ] || continue
  d="$t/aar/$(basename "$f" .aar)"
  unzip -q -o "$f" -d "$d"
  case "$f" in "$t"/test-aars/*) out="$t/test-classes" ;; *) out="$t/classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -e "$j" ] && unzip -q -o "$j" -d "$out"
  done
  [ "$out" = "$t/classes" ] || continue
  if [ -d "$d/res" ]; then
    # aapt v1 rejects two newer spellings in library values: re-declared android: attrs with a
    # format, and <id name=".."/> outside a styleable.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<id name="([^"]*)"( */>)#<item type="id" name="\1"\2#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
if ! out=$(aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" --extra-packages "$extra" 2>&1); then
  echo "$out" >&2
  exit 1
fi

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.q.qnqlds
PROPS
