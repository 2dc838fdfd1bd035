#!/usr/bin/env python3
"""Stand-in for the app's popup-image server, which is not part of this project.

It serves the images of one folder, for whatever app id it is asked about:
  GET /popupimages/<app id>  the list, as JSON: [{"image": <url>, "app_id", "name", "date"}, ...]
  GET /images/<file name>    the image file itself
Run: python3 stubs/popup_image_server.py <folder> [port]  (port 8090, the app's popup_image_server setting)
"""
import json
import mimetypes
import os
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import quote, unquote

FOLDER = sys.argv[1]
IMAGES = (".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = self.path.split("?")[0].split("/", 2) + ["", ""]
        kind, name = parts[1], unquote(parts[2])
        if kind == "popupimages" and name:
            files = sorted(f for f in os.listdir(FOLDER) if f.lower().endswith(IMAGES))
            base = "http://%s/images/" % self.headers.get("Host", "localhost")
            images = [{"image": base + quote(f), "app_id": name, "name": f,
                       "date": time.strftime("%Y-%m-%d", time.localtime(os.path.getmtime(os.path.join(FOLDER, f))))}
                      for f in files]
            self.reply(200, "application/json", json.dumps(images).encode())
        elif kind == "images" and name == os.path.basename(name) and os.path.isfile(os.path.join(FOLDER, name)):
            with open(os.path.join(FOLDER, name), "rb") as image:
                self.reply(200, mimetypes.guess_type(name)[0] or "application/octet-stream", image.read())
        else:
            self.reply(404, "text/plain", b"not found")

    def reply(self, status, content_type, body):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


ThreadingHTTPServer(("", int(sys.argv[2]) if len(sys.argv) > 2 else 8090), Handler).serve_forever()
