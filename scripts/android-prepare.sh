#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts every AAR's classes on the class path, jetifies the
# two libraries built on the old support library, and makes R and the resource package with Debian's aapt.
# Argument: the class path that holds org.pantsbuild.jarjar.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
X="$T/aar-x"
rm -rf "$X" && mkdir -p "$X" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
printf '%s\n' 'rule android.support.v4.app.** androidx.fragment.app.@1' \
    'rule android.support.v7.app.** androidx.appcompat.app.@1' \
    'rule android.support.annotation.** androidx.annotation.@1' > "$X/jetify.rules"

res=(-S src/main/res)
pkgs=kr.co.brisavo.apps.challenge.leveluplib:com.ixlato.kwplayer
for aar in "$T"/aar/*.aar "$T"/aar-test/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$X/$name"
    unzip -qo "$aar" -d "$dir"
    classes=$dir/classes.jar
    case "$name" in
        dagger-android-support-*|rxlifecycle-components-*)
            java -cp "$1" org.pantsbuild.jarjar.Main process "$X/jetify.rules" "$classes" "$dir/jetified.jar"
            classes=$dir/jetified.jar ;;
    esac
    out="$T/classes"
    [[ "$aar" == */aar-test/* ]] && out="$T/test-classes"
    [ -f "$classes" ] && unzip -qo "$classes" -x 'META-INF/*' -d "$out"
    if [[ "$aar" != */aar-test/* ]] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name=("[^"]*")\s*/>#<item type="id" name=\1/>#g; s#<id name=("[^"]*")>\s*</id>#<item type="id" name=\1/>#g' {} +
        res+=(-S "$dir/res")
        pkgs+=:$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
    -F "$T/resources.ap_" --extra-packages "$pkgs"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=kr.co.brisavo.challenge100middle
PROPS
