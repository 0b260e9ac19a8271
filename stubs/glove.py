"""Stand-in for the glove's Arduino (a device, not rebuilt here).

Opens a pseudo-terminal, links its slave at the path given as argument,
and prints each 6-byte frame it receives as text (e.g. FFFFF6).
Usage: python3 stubs/glove.py PATH
"""
import os
import pty
import sys

path = sys.argv[1]
master, slave = pty.openpty()  # the slave stays open, so reads go on between two runs
if os.path.lexists(path):
    os.remove(path)
os.symlink(os.ttyname(slave), path)
buffer = b""
while True:
    buffer += os.read(master, 64)
    while len(buffer) >= 6:
        print(buffer[:6].decode("ascii", "replace"), flush=True)
        buffer = buffer[6:]
