#!/bin/bash
# Android build steps that Maven has no plugin for, run in generate-sources (pom.xml):
# unpack the AARs onto the class path, make R and the resource apk with Debian's aapt,
# write Robolectric's test_config.properties and build native-lib with gcc.
set -e
BD="$1"
ROOT="$(cd "$(dirname "$0")/../.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$BD/aar" "$BD/classes" "$BD/test-classes" "$BD/generated-sources/aapt" "$BD/native"

unpack() { # aar, classes dir
    local name dir
    name=$(basename "$1" .aar)
    dir="$BD/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        # aapt v1 rejects three forms that newer AARs write
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
            find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    return 0
}

RES_ARGS=(-S "$ROOT/src/main/res")
PACKAGES=()
IFS=':' read -r -a MAIN_AARS < "$BD/aars-main.txt" || true
for aar in "${MAIN_AARS[@]}"; do
    [ -n "$aar" ] || continue
    unpack "$aar" "$BD/classes"
    dir="$BD/aar/$(basename "$aar" .aar)"
    [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -s "$dir/R.txt" ] && [ -n "$pkg" ] && [ "$pkg" != androidx.cardview ]; then PACKAGES+=("$pkg"); fi
done
IFS=':' read -r -a TEST_AARS < "$BD/aars-test.txt" || true
for aar in "${TEST_AARS[@]}"; do
    [ -n "$aar" ] || continue
    case ":$(cat "$BD/aars-main.txt"):" in *":$aar:"*) continue ;; esac
    unpack "$aar" "$BD/test-classes"
done

ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    "${RES_ARGS[@]}" "${ASSETS[@]}" -J "$BD/generated-sources/aapt" --extra-packages "$EXTRA" \
    -F "$BD/resources.ap_"

mkdir -p "$BD/classes/com/android/tools"
cat > "$BD/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$BD/resources.ap_
android_custom_package=com.nordetix.colorbynumber.color.pixel
PROPS

if [ -f "$ROOT/src/main/c/native-lib.c" ]; then
    JH="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
    gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" \
        -o "$BD/native/libnative-lib.so" "$ROOT/src/main/c/native-lib.c"
fi
