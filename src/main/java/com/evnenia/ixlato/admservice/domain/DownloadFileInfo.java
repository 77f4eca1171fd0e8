/*
 * Describes one downloadable package entry and converts it between three forms: JSON text via
 * Gson, a ContentValues row for database writes, and a Cursor row for reads. Boolean flags are
 * stored as "true"/"false" strings and read back through a lenient parser. The install type is
 * stored by enum name, with reinstall as the fallback when it is absent. The conversion methods
 * work through the accessors that Lombok generates.
 */
package com.evnenia.ixlato.admservice.domain;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;

import lombok.Data;

/**
 * Lombok generates getters and setters (is-prefixed for booleans), equals, hashCode and toString
 * from the fields below.
 */
@Data
public class DownloadFileInfo {
  private long queueid;
  private String authKey;
  private String pkgName;
  private String modelCode;
  private String checksum;
  private String name;
  private boolean forceyn = false;
  private boolean deleteyn = false;
  private String useyn;
  private String version;
  private long versionCode;
  private String downloadUrl;
  private String FileNo;
  private String fileNm;
  private String destinationPath;
  private INSTALL_TYPE installType;
  private String size;

  private boolean finished = false;
  private boolean installed = false;
  /**
   * Defaults to true, so a JSON object without this key still yields an installable entry, because
   * Gson runs the no-argument constructor before filling fields.
   */
  private boolean installable = true;
  private boolean overwrite = false;
  private boolean launching = false;

  private int status = 0;

  public enum INSTALL_TYPE {
    reinstall, after_delete
  }

  public DownloadFileInfo() {

  }

  /**
   * Maps fields onto column names that differ from the field names (pkgName to pkg_name, fileNm to
   * file_name, deleteyn to deletable); fromCursor reads the same names back, so both methods must
   * change together.
   */
  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("queueid", getQueueid());
    values.put("pkg_name", getPkgName());
    values.put("model_code", getModelCode());
    values.put("auth_key", getAuthKey());
    values.put("name", getName());
    values.put("download_url", getDownloadUrl());
    values.put("destination_path", getDestinationPath());
    values.put("file_name", getFileNm());
    values.put("version", getVersion());
    values.put("version_code", getVersionCode());
    values.put("checksum", getChecksum());

    values.put("finished", toBooleanString(isFinished()));
    values.put("installed", toBooleanString(isInstalled()));
    values.put("installable", toBooleanString(isInstallable()));
    values.put("deletable", toBooleanString(isDeleteyn()));
    values.put("launching", toBooleanString(isLaunching()));
    // A null install type is saved as "reinstall", so it reads back as reinstall rather than null.
    values.put("install_type", (getInstallType()!=null)?getInstallType().name() : INSTALL_TYPE.reinstall.name());

    return values;
  }

  /**
   * Case-insensitive, so "TRUE", "yes", "Y" and "on" all give true, while null, "false", "0" or
   * any other text give false.
   */
  private static boolean isTrue(String yn) {
    return yn != null && (yn.equalsIgnoreCase("true") || yn.equalsIgnoreCase("yes") || yn.equalsIgnoreCase("y") || yn.equalsIgnoreCase("on"));
  }

  public static DownloadFileInfo fromCursor(Cursor cursor) {
    DownloadFileInfo info = new DownloadFileInfo();
    // The id is read as a string and parsed, so a null or non-numeric value throws
    // NumberFormatException.
    info.setQueueid(Long.parseLong(cursor.getString(cursor.getColumnIndex("queueid"))));
    info.setPkgName(cursor.getString(cursor.getColumnIndex("pkg_name")));
    info.setModelCode(cursor.getString(cursor.getColumnIndex("model_code")));
    info.setAuthKey(cursor.getString(cursor.getColumnIndex("auth_key")));
    info.setName(cursor.getString(cursor.getColumnIndex("name")));
    info.setDownloadUrl(cursor.getString(cursor.getColumnIndex("download_url")));
    info.setFileNm(cursor.getString(cursor.getColumnIndex("file_name")));
    info.setDestinationPath(cursor.getString(cursor.getColumnIndex("destination_path")));
    info.setVersion(cursor.getString(cursor.getColumnIndex("version")));
    // Read as an int and widened to long for the field.
    info.setVersionCode(cursor.getInt(cursor.getColumnIndex("version_code")));
    info.setChecksum(cursor.getString(cursor.getColumnIndex("checksum")));
    info.setFinished(isTrue(cursor.getString(cursor.getColumnIndex("finished"))));
    info.setInstalled(isTrue(cursor.getString(cursor.getColumnIndex("installed"))));
    // A null column yields false here, unlike the field default of true.
    info.setInstallable(isTrue(cursor.getString(cursor.getColumnIndex("installable"))));
    info.setDeleteyn(isTrue(cursor.getString(cursor.getColumnIndex("deletable"))));
    info.setLaunching(isTrue(cursor.getString(cursor.getColumnIndex("launching"))));

    String type = cursor.getString(cursor.getColumnIndex("install_type"));
    // Null or empty falls back to reinstall; any other string must match a constant name exactly,
    // e.g. "after_delete", or valueOf throws IllegalArgumentException.
    info.setInstallType(INSTALL_TYPE.valueOf((type == null || type.isEmpty()) ? INSTALL_TYPE.reinstall.name() : type));

    info.setSize(cursor.getString(cursor.getColumnIndex("size")));

    return info;
  }

  /**
   * Gson fills fields by matching JSON keys to field names exactly, e.g. "FileNo" and "fileNm";
   * keys that are absent keep their initializer defaults.
   */
  public static DownloadFileInfo fromJson(String jsonText) {
    Gson gson = new Gson();
    return gson.fromJson(jsonText, DownloadFileInfo.class);
  }

  private String toBooleanString(boolean yn) {
    return (yn) ? "true" : "false";
  }
}
