// Stand-in for android-upload-service 3.x's net.gotev.uploadservice.MultipartUploadRequest: a
// multipart/form-data upload of parameters and files (sent with OkHttp by UploadTask).
package net.gotev.uploadservice;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartUploadRequest extends HttpUploadRequest<MultipartUploadRequest> {
    private final List<String[]> fileParts = new ArrayList<>();
    private boolean utf8;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        super(context, uploadId, serverUrl);
    }

    public MultipartUploadRequest(Context context, String serverUrl) throws MalformedURLException {
        this(context, null, serverUrl);
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName, String fileName, String contentType)
            throws FileNotFoundException {
        File file = new File(filePath);
        if (!file.isFile()) {
            throw new FileNotFoundException("Could not find file at path: " + filePath);
        }
        if (parameterName == null || parameterName.isEmpty()) {
            throw new IllegalArgumentException("Please specify parameterName value for file: " + filePath);
        }
        String name = fileName == null || fileName.isEmpty() ? file.getName() : fileName;
        String type = contentType;
        if (type == null || type.isEmpty()) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        if (type == null) {
            type = "application/octet-stream";
        }
        fileParts.add(new String[]{filePath, parameterName, name, type});
        return this;
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName, String fileName) throws FileNotFoundException {
        return addFileToUpload(filePath, parameterName, fileName, null);
    }

    public MultipartUploadRequest addFileToUpload(String filePath, String parameterName) throws FileNotFoundException {
        return addFileToUpload(filePath, parameterName, null, null);
    }

    public MultipartUploadRequest setUtf8Charset() {
        utf8 = true;
        return this;
    }

    @Override
    RequestBody body() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] p : parameters) {
            if (utf8) {
                builder.addPart(okhttp3.Headers.of("Content-Disposition", "form-data; name=\"" + p[0] + "\""),
                        RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), p[1].getBytes(StandardCharsets.UTF_8)));
            } else {
                builder.addFormDataPart(p[0], p[1]);
            }
        }
        for (String[] f : fileParts) {
            builder.addFormDataPart(f[1], f[2], RequestBody.create(MediaType.parse(f[3]), new File(f[0])));
        }
        return builder.build();
    }

    @Override
    List<File> files() {
        List<File> out = new ArrayList<>();
        for (String[] f : fileParts) {
            out.add(new File(f[0]));
        }
        return out;
    }
}
