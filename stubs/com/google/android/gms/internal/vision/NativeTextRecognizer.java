// Stand-in for Play services vision's native text recogniser. Call 3 reads the bitmap from the
// request, has Debian's tesseract read its text and replies with one RecognizedLine a line: blocks
// are the runs of lines that tesseract separates by blank lines.
package com.google.android.gms.internal.vision;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BinderProxy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import parcel.ParcelWriter;

import wrapper.BinderWrapper;

public final class NativeTextRecognizer extends BinderProxy {

    NativeTextRecognizer() {
        super("com.google.android.gms.vision.text.internal.client.INativeTextRecognizer");
    }

    @Override
    public Parcel transact(Parcel data, int code) throws RemoteException {
        if (code != 3) {
            throw new RemoteException("Unknown call " + code);
        }
        data.setDataPosition(0);
        data.enforceInterface(descriptor);
        Bitmap bitmap = (Bitmap) ((BinderWrapper) data.readStrongBinder()).object;
        // The frame metadata is skipped, so any rotation it gives goes unused, unlike Play
        // services, which applies it.
        for (int i = 0; i < 2; i++) {
            // The frame and clip objects, each marked present; the bitmap carries its own size.
            if (data.readInt() != 0) {
                ParcelWriter.skipField(data);
            }
        }
        data.recycle();
        ArrayList<RecognizedLine> lines = new ArrayList<>();
        int block = 0;
        int place = 0;
        for (String line : recognise(bitmap).split("\n")) {
            if (line.trim().isEmpty()) {
                if (place > 0) {
                    block++;
                    place = 0;
                }
            } else {
                lines.add(new RecognizedLine(line.trim(), block, place++));
            }
        }
        Parcel reply = Parcel.obtain();
        reply.writeTypedArray(lines.toArray(new RecognizedLine[0]), 0);
        reply.setDataPosition(0);
        return reply;
    }

    private static String recognise(Bitmap bitmap) throws RemoteException {
        File image = null;
        try {
            image = File.createTempFile("ocr", ".png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", image.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new RemoteException("tesseract failed");
            }
            return text.replace('\f', '\n');
        } catch (IOException | InterruptedException e) {
            throw new RemoteException(e.toString());
        } finally {
            if (image != null) {
                image.delete();
            }
        }
    }
}
